package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventFactory;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.EventUtil;
import com.ibm.etools.emf.event.Move;
import com.ibm.etools.emf.event.Remove;
import com.ibm.etools.emf.event.RemoveMany;
import com.ibm.etools.emf.event.Set;
import com.ibm.etools.emf.event.Setting;
import com.ibm.etools.emf.event.Unset;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class EventFactoryImpl extends EFactoryImpl implements EventFactory {
	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EventFactoryImpl() {
		super();
	}

	/**
	 * Creates an instance of the class with the given classifier ID.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class <b>EObject</b>.
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 1:
				return createAdd();
			case 2:
				return createAddMany();
			case 3:
				return createSet();
			case 4:
				return createUnset();
			case 5:
				return createRemove();
			case 6:
				return createRemoveMany();
			case 7:
				return createMove();
			case 8:
				return createSetting();
			case 9:
				return createEObjectDescriptor();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Creates an instance of the data type with the given classifier ID from a string.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of the data type.
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String string) {
		switch (eDataType.getClassifierID()) {
			case 10:
				return EventKind.get(string);
			case 11:
				return createJavaObjectFromString(eDataType, string);
			case 12:
				return createNotifierFromString(eDataType, string);
			case 13:
				return createResourceFromString(eDataType, string);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a string representation of the data type value.
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object object) {
		switch (eDataType.getClassifierID()) {
			case 10:
				return (object == null) ? null : object.toString();
			case 11:
				return convertJavaObjectToString(eDataType, object);
			case 12:
				return convertNotifierToString(eDataType, object);
			case 13:
				return convertResourceToString(eDataType, object);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Add</em>'.
	 * @generated
	 */
	public Add createAdd() {
		AddImpl add = new AddImpl();
		return add;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Add Many</em>'.
	 * @generated
	 */
	public AddMany createAddMany() {
		AddManyImpl addMany = new AddManyImpl();
		return addMany;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Set</em>'.
	 * @generated
	 */
	public Set createSet() {
		SetImpl set = new SetImpl();
		return set;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Unset</em>'.
	 * @generated
	 */
	public Unset createUnset() {
		UnsetImpl unset = new UnsetImpl();
		return unset;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Remove</em>'.
	 * @generated
	 */
	public Remove createRemove() {
		RemoveImpl remove = new RemoveImpl();
		return remove;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Remove Many</em>'.
	 * @generated
	 */
	public RemoveMany createRemoveMany() {
		RemoveManyImpl removeMany = new RemoveManyImpl();
		return removeMany;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Move</em>'.
	 * @generated
	 */
	public Move createMove() {
		MoveImpl move = new MoveImpl();
		return move;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Setting</em>'.
	 * @generated
	 */
	public Setting createSetting() {
		SettingImpl setting = new SettingImpl();
		return setting;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>EObject Descriptor</em>'.
	 * @generated
	 */
	public EObjectDescriptor createEObjectDescriptor() {
		EObjectDescriptorImpl eObjectDescriptor = new EObjectDescriptorImpl();
		return eObjectDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createJavaObjectFromString(EDataType javaObject, String string) {
		return super.createFromString(javaObject, string);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertJavaObjectToString(EDataType javaObject, Object object) {
		return super.convertToString(javaObject, object);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Notifier createNotifierFromString(EDataType notifier, String string) {
		return (Notifier)super.createFromString(notifier, string);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertNotifierToString(EDataType notifier, Object object) {
		return super.convertToString(notifier, object);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Resource createResourceFromString(EDataType resource, String string) {
		return (Resource)super.createFromString(resource, string);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertResourceToString(EDataType resource, Object object) {
		return super.convertToString(resource, object);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the Event package.
	 * @generated
	 */
	public EventPackage getEventPackage() {
		return (EventPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the Event package.
	 * @generated
	 */
	public static EventPackage getPackage() {
		return EventPackage.eINSTANCE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The event type is defined by the following enumerator:
	 * 	SET = 1
	 * 	UNSET = 2
	 * 	ADD = 3
	 * 	REMOVE = 4
	 * 	ADD_MANY = 5
	 * 	REMOVE_MANY = 6
	 * 	MOVE = 7
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Event</em>'.
	 * @generated NOT
	 */
	public Event createEvent(int type) {
	  Event e = null;
	  switch (type) {
	    case Notification.SET:
				e = createSet();
				break;
			case Notification.UNSET:
				e = createUnset();
				break;
	    case Notification.ADD:
				e = createAdd();
				break;
			case Notification.REMOVE:
				e = createRemove();
				break;
			case Notification.ADD_MANY:
				e = createAddMany();
				break;
			case Notification.REMOVE_MANY:
				e = createRemoveMany();
				break;
			case Notification.MOVE:
				e = createMove();
				break;
	    default:
	      break;
	  }
	  return e;
	}
 public EventUtil createEventUtil(Notifier topNotifier, ResourceSet defaultResourceSet){
	EventUtil eventUtil = new EventUtilImpl(topNotifier,defaultResourceSet);
	return eventUtil;
 }
}
