package com.ibm.etools.emf.event;

/**
 * A representation of the model object '<em><b>Move</b></em>': a value moved within a list.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getMove()
 */
public interface Move extends Event {
	int getOldPosition();

	void setOldPosition(int value);

	int getNewPosition();

	void setNewPosition(int value);
}
