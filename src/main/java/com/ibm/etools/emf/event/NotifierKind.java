package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Notifier Kind</b></em>': whether
 * the notifier of an event is the top resource or an object.
 */
public final class NotifierKind extends AbstractEnumerator {
	public static final int RESOURCE = 0;
	public static final int EOBJECT = 1;

	public static final NotifierKind RESOURCE_LITERAL = new NotifierKind(RESOURCE, "RESOURCE");
	public static final NotifierKind EOBJECT_LITERAL = new NotifierKind(EOBJECT, "EOBJECT");

	private NotifierKind(int value, String name) {
		super(value, name);
	}
}
