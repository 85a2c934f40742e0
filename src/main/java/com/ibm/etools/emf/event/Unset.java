package com.ibm.etools.emf.event;

/**
 * A representation of the model object '<em><b>Unset</b></em>': a feature unset, with the value
 * it had as a literal or an object.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getUnset()
 */
public interface Unset extends Event {
	String getLiteral();

	void setLiteral(String value);

	Object getObject();

	void setObject(Object value);
}
