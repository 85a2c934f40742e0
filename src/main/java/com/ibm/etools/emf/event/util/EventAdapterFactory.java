package com.ibm.etools.emf.event.util;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Move;
import com.ibm.etools.emf.event.Remove;
import com.ibm.etools.emf.event.RemoveMany;
import com.ibm.etools.emf.event.Set;
import com.ibm.etools.emf.event.Setting;
import com.ibm.etools.emf.event.Unset;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * @see com.ibm.etools.emf.event.EventPackage
 */
public class EventAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static EventPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public EventAdapterFactory() {
		// The package is cached in a static field shared by every factory instance. Concurrent
		// constructors can only race to store the same eINSTANCE value, so a repeated assignment
		// does no harm.
		if (modelPackage == null) {
			modelPackage = EventPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * @return whether this factory is applicable for the type of the object.
	 */
	public boolean isFactoryForType(Object object) {
		// This is an identity check, so only the cached package instance itself matches, not
		// another EventPackage object.
		if (object == modelPackage) {
			return true;
		}
		// A null or non-EObject argument falls through to false, because instanceof is false for
		// null.
		if (object instanceof EObject) {
			// Only objects whose own EClass belongs directly to this package qualify, so an
			// instance of a class defined in another package returns false even if it extends one
			// of this model's classes.
			if (((EObject)object).eClass().getEPackage() == modelPackage)
				return true;
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected EventSwitch modelSwitch =
		new EventSwitch() {
			// Each case ignores the object it receives, so the adapter depends only on its class.
			// Subclasses choose adapters by overriding the matching create method, not by changing
			// this switch.
			public Object caseEvent(Event object) {
				return createEventAdapter();
			}
			public Object caseAdd(Add object) {
				return createAddAdapter();
			}
			public Object caseAddMany(AddMany object) {
				return createAddManyAdapter();
			}
			public Object caseSet(Set object) {
				return createSetAdapter();
			}
			public Object caseUnset(Unset object) {
				return createUnsetAdapter();
			}
			public Object caseRemove(Remove object) {
				return createRemoveAdapter();
			}
			public Object caseRemoveMany(RemoveMany object) {
				return createRemoveManyAdapter();
			}
			public Object caseMove(Move object) {
				return createMoveAdapter();
			}
			public Object caseSetting(Setting object) {
				return createSettingAdapter();
			}
			public Object caseEObjectDescriptor(EObjectDescriptor object) {
				return createEObjectDescriptorAdapter();
			}
			// Used for any EObject that matches none of the cases above.
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	public Adapter createAdapter(Notifier target) {
		// The cast throws ClassCastException for a Notifier that is not an EObject, so callers
		// should check isFactoryForType before asking for an adapter.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Event <em>Event</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Event
	 */
	public Adapter createEventAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Add <em>Add</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Add
	 */
	public Adapter createAddAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.AddMany <em>Add Many</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.AddMany
	 */
	public Adapter createAddManyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Set <em>Set</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Set
	 */
	public Adapter createSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Unset <em>Unset</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Unset
	 */
	public Adapter createUnsetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Remove <em>Remove</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Remove
	 */
	public Adapter createRemoveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.RemoveMany <em>Remove Many</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.RemoveMany
	 */
	public Adapter createRemoveManyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Move <em>Move</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Move
	 */
	public Adapter createMoveAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.Setting <em>Setting</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.Setting
	 */
	public Adapter createSettingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.ibm.etools.emf.event.EObjectDescriptor <em>EObject Descriptor</em>}'.
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see com.ibm.etools.emf.event.EObjectDescriptor
	 */
	public Adapter createEObjectDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
