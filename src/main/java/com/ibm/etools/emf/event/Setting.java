package com.ibm.etools.emf.event;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Setting</b></em>': one reference value of a
 * described object, as an event id or a URI, with its position in a many-valued reference.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getSetting()
 */
public interface Setting extends EObject {
	String getRefName();

	void setRefName(String value);

	String getValue();

	void setValue(String value);

	int getPosition();

	void setPosition(int value);
}
