package com.ibm.etools.emf.event;

/**
 * A representation of the model object '<em><b>Add</b></em>': one value added to a
 * many-valued feature, held as a literal or as an object, with its position.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getAdd()
 */
public interface Add extends Event {
	int getPosition();

	void setPosition(int value);

	String getLiteral();

	void setLiteral(String value);

	Object getObject();

	void setObject(Object value);
}
