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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
It supports the call {@link #doSwitch(EObject) doSwitch(object)}
to invoke the <code>caseXXX</code> method for each class of the model,
starting with the actual class of the object
and proceeding up the inheritance hierarchy
until a non-null result is returned,
which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.etools.emf.event.EventPackage
 */
public class EventSwitch {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected static EventPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public EventSwitch() {
		// The field is static and shared by all switch instances, separate from the factory's
		// field. It is set once from EventPackage.eINSTANCE and then compared by identity in
		// doSwitch.
		if (modelPackage == null) {
			modelPackage = EventPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		// A null theEObject throws NullPointerException here.
		EClass theEClass = theEObject.eClass();
		// Only classes contained directly in this package are dispatched by ID. An EClass from any
		// other package, including a subclass of an event class declared elsewhere, goes straight
		// to defaultCase, so its caseXXX methods are never called.
		if (theEClass.eContainer() == modelPackage) {
			// classifier IDs of the event package's classes
			switch (theEClass.getClassifierID()) {
				// The order runs from the most specific class upward: caseAdd, then caseEvent,
				// then defaultCase, stopping at the first non-null result. Cases 2 to 7 follow the
				// same pattern. If all three return null, doSwitch returns null.
				case 1: {
					Add add = (Add)theEObject;
					Object result = caseAdd(add);
					if (result == null) result = caseEvent(add);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 2: {
					AddMany addMany = (AddMany)theEObject;
					Object result = caseAddMany(addMany);
					if (result == null) result = caseEvent(addMany);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 3: {
					Set set = (Set)theEObject;
					Object result = caseSet(set);
					if (result == null) result = caseEvent(set);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 4: {
					Unset unset = (Unset)theEObject;
					Object result = caseUnset(unset);
					if (result == null) result = caseEvent(unset);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 5: {
					Remove remove = (Remove)theEObject;
					Object result = caseRemove(remove);
					if (result == null) result = caseEvent(remove);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 6: {
					RemoveMany removeMany = (RemoveMany)theEObject;
					Object result = caseRemoveMany(removeMany);
					if (result == null) result = caseEvent(removeMany);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 7: {
					Move move = (Move)theEObject;
					Object result = caseMove(move);
					if (result == null) result = caseEvent(move);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				// Setting has no Event step in this chain, so caseEvent is skipped and a null from
				// caseSetting goes directly to defaultCase. The same applies to EObjectDescriptor
				// below.
				case 8: {
					Setting setting = (Setting)theEObject;
					Object result = caseSetting(setting);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				case 9: {
					EObjectDescriptor eObjectDescriptor = (EObjectDescriptor)theEObject;
					Object result = caseEObjectDescriptor(eObjectDescriptor);
					if (result == null) result = defaultCase(theEObject);
					return result;
				}
				// An ID from this package with no case here skips every caseXXX method, including
				// caseEvent.
				default: return defaultCase(theEObject);
			}
		}
		else return defaultCase(theEObject);
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Event <em>Event</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Event</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEvent(Event object) {
		// This is the shared fallback for the seven Event subtypes in doSwitch. It is only called
		// after their own case returned null, never as the first call for an object.
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Add <em>Add</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Add</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAdd(Add object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.AddMany <em>Add Many</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Add Many</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseAddMany(AddMany object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Set <em>Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Set</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSet(Set object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Unset <em>Unset</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Unset</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseUnset(Unset object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Remove <em>Remove</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Remove</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRemove(Remove object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.RemoveMany <em>Remove Many</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Remove Many</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRemoveMany(RemoveMany object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Move <em>Move</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Move</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseMove(Move object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.Setting <em>Setting</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>Setting</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseSetting(Setting object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '{@link com.ibm.etools.emf.event.EObjectDescriptor <em>EObject Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>EObject Descriptor</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseEObjectDescriptor(EObjectDescriptor object) {
		return null;
	}

	/**
	 * Returns the result of interpretting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpretting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object defaultCase(EObject object) {
		// This is called when an object reaches the end of its chain, for objects outside this
		// package and for unlisted IDs. Its result, null by default, is what doSwitch returns.
		return null;
	}

}
