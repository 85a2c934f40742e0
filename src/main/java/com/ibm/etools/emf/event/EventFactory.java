package com.ibm.etools.emf.event;

import com.ibm.etools.emf.event.impl.EventFactoryImpl;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model, and the event util that records and replays events on a model.
 *
 * @see com.ibm.etools.emf.event.EventPackage
 */
public interface EventFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	EventFactory eINSTANCE = new EventFactoryImpl();

	Add createAdd();

	AddMany createAddMany();

	Set createSet();

	Unset createUnset();

	Remove createRemove();

	RemoveMany createRemoveMany();

	Move createMove();

	Setting createSetting();

	EObjectDescriptor createEObjectDescriptor();

	/**
	 * Returns a new event of the class that matches a {@link org.eclipse.emf.common.notify.Notification}
	 * event type, or null for any other type.
	 */
	Event createEvent(int type);

	/**
	 * Returns an event util over the given top notifier, a Resource or an EObject; objects
	 * outside it are resolved through the given resource set.
	 */
	EventUtil createEventUtil(Notifier topNotifier, ResourceSet defaultResourceSet);

	/**
	 * Returns the package supported by this factory.
	 */
	EventPackage getEventPackage();
}
