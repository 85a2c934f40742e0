package com.ibm.etools.emf.event;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The difference between the old and the new state of one object. Only an old object means it
 * was deleted, only a new one that it was added.
 */
public interface Change {
	EObject getOldEObject();

	EObject getNewEObject();

	/**
	 * Returns the settings that differ between the old and the new object.
	 */
	Change.Setting[] getSettings();

	/**
	 * One feature whose value differs; a null feature stands for the container.
	 */
	interface Setting {
		EStructuralFeature getFeature();

		Object getOldValue();

		Object getNewValue();

		boolean isOldSet();

		boolean isNewSet();

		/**
		 * Returns the values in the new value that the old one lacks.
		 */
		List getAddedValues();

		/**
		 * Returns the values in the old value that the new one lacks.
		 */
		List getRemovedValues();
	}
}
