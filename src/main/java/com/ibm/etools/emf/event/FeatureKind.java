package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Feature Kind</b></em>': whether
 * the feature an event changes is an attribute or a reference.
 */
public final class FeatureKind extends AbstractEnumerator {
	public static final int ATTRIBUTE = 0;
	public static final int REFERENCE = 1;

	public static final FeatureKind ATTRIBUTE_LITERAL = new FeatureKind(ATTRIBUTE, "ATTRIBUTE");
	public static final FeatureKind REFERENCE_LITERAL = new FeatureKind(REFERENCE, "REFERENCE");

	private FeatureKind(int value, String name) {
		super(value, name);
	}
}
