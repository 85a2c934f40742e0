package com.ibm.etools.emf.event;

/**
 * A representation of the model object '<em><b>Remove</b></em>': one value removed from a
 * many-valued feature, held as a literal or as an object, with its position.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getRemove()
 */
public interface Remove extends Event {
	int getPosition();

	void setPosition(int value);

	String getLiteral();

	void setLiteral(String value);

	Object getObject();

	void setObject(Object value);
}
