package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>EObject Descriptor</b></em>': an added or
 * removed object named by its event id, with the position of its template and its reference
 * settings.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getEObjectDescriptor()
 */
public interface EObjectDescriptor extends EObject {
	String getEventId();

	void setEventId(String value);

	int getEObjectPosition();

	void setEObjectPosition(int value);

	EList getSettings();
}
