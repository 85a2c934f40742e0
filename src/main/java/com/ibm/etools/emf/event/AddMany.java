package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Add Many</b></em>': several values added to a
 * many-valued feature, with their positions, literals and objects.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getAddMany()
 */
public interface AddMany extends Event {
	EList getPositions();

	EList getLiterals();

	EList getObjects();
}
