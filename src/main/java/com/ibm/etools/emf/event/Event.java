package com.ibm.etools.emf.event;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A representation of the model object '<em><b>Event</b></em>': one recorded change to a
 * feature of a notifier, with the templates and descriptors of the objects it adds or removes.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getEvent()
 */
public interface Event extends EObject {
	/**
	 * Returns the kind of change this event records; it is fixed by the event's class.
	 */
	EventKind getEventKind();

	/**
	 * Returns the URI of the notifier whose feature changed.
	 */
	String getNotifierURI();

	void setNotifierURI(String value);

	/**
	 * Returns the name of the feature that changed; null when the notifier is a resource.
	 */
	String getFeatureName();

	void setFeatureName(String value);

	/**
	 * Returns the notifier the event was last resolved against.
	 */
	Notifier getNotifier();

	void setNotifier(Notifier value);

	/**
	 * Returns the templates of the objects this event adds.
	 */
	EList getAddedEObjects();

	/**
	 * Returns the descriptors of the objects this event adds.
	 */
	EList getAddedDescriptors();

	/**
	 * Returns the descriptors of the objects this event removes.
	 */
	EList getRemovedDescriptors();

	/**
	 * Returns the templates of the objects this event removes.
	 */
	EList getRemovedEObjects();

	/**
	 * Returns the feature the event was last resolved against.
	 */
	EStructuralFeature getFeature();

	void setFeature(EStructuralFeature value);
}
