package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Remove Many</b></em>': several values removed from a
 * many-valued feature, with their positions, literals and objects.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getRemoveMany()
 */
public interface RemoveMany extends Event {
	EList getPositions();

	EList getLiterals();

	EList getObjects();
}
