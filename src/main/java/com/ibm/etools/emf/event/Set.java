package com.ibm.etools.emf.event;

/**
 * A representation of the model object '<em><b>Set</b></em>': a feature given a new value. The
 * old literal and old object are unsettable, so an old value that was never there can be told
 * from a null one.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getSet()
 */
public interface Set extends Event {
	String getOldLiteral();

	void setOldLiteral(String value);

	void unsetOldLiteral();

	boolean isSetOldLiteral();

	Object getOldObject();

	void setOldObject(Object value);

	void unsetOldObject();

	boolean isSetOldObject();

	String getNewLiteral();

	void setNewLiteral(String value);

	Object getNewObject();

	void setNewObject(Object value);
}
