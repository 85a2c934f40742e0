package com.ibm.etools.emf.event;

import com.ibm.etools.emf.event.impl.EventPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects that represent
 * each class, each feature of each class, the enum and each data type.
 *
 * @see com.ibm.etools.emf.event.EventFactory
 */
public interface EventPackage extends EPackage {
	/**
	 * The singleton instance of the package.
	 */
	EventPackage eINSTANCE = EventPackageImpl.init();

	/**
	 * The feature ids of the '<em><b>Remove</b></em>' class: the nine inherited from Event,
	 * then its own.
	 */
	int REMOVE__EVENT_KIND = 0;
	int REMOVE__NOTIFIER_URI = 1;
	int REMOVE__FEATURE_NAME = 2;
	int REMOVE__NOTIFIER = 3;
	int REMOVE__ADDED_EOBJECTS = 4;
	int REMOVE__ADDED_DESCRIPTORS = 5;
	int REMOVE__REMOVED_DESCRIPTORS = 6;
	int REMOVE__REMOVED_EOBJECTS = 7;
	int REMOVE__FEATURE = 8;
	int REMOVE__POSITION = 9;
	int REMOVE__LITERAL = 10;
	int REMOVE__OBJECT = 11;

	/**
	 * The feature ids of the '<em><b>Remove Many</b></em>' class: the nine inherited from Event,
	 * then its own.
	 */
	int REMOVE_MANY__EVENT_KIND = 0;
	int REMOVE_MANY__NOTIFIER_URI = 1;
	int REMOVE_MANY__FEATURE_NAME = 2;
	int REMOVE_MANY__NOTIFIER = 3;
	int REMOVE_MANY__ADDED_EOBJECTS = 4;
	int REMOVE_MANY__ADDED_DESCRIPTORS = 5;
	int REMOVE_MANY__REMOVED_DESCRIPTORS = 6;
	int REMOVE_MANY__REMOVED_EOBJECTS = 7;
	int REMOVE_MANY__FEATURE = 8;
	int REMOVE_MANY__POSITIONS = 9;
	int REMOVE_MANY__LITERALS = 10;
	int REMOVE_MANY__OBJECTS = 11;

	EClass getEvent();

	EAttribute getEvent_EventKind();

	EAttribute getEvent_NotifierURI();

	EAttribute getEvent_FeatureName();

	EAttribute getEvent_Notifier();

	EReference getEvent_AddedEObjects();

	EReference getEvent_AddedDescriptors();

	EReference getEvent_RemovedDescriptors();

	EReference getEvent_RemovedEObjects();

	EReference getEvent_Feature();

	EClass getAdd();

	EAttribute getAdd_Position();

	EAttribute getAdd_Literal();

	EAttribute getAdd_Object();

	EClass getAddMany();

	EAttribute getAddMany_Positions();

	EAttribute getAddMany_Literals();

	EAttribute getAddMany_Objects();

	EClass getSet();

	EAttribute getSet_OldLiteral();

	EAttribute getSet_OldObject();

	EAttribute getSet_NewLiteral();

	EAttribute getSet_NewObject();

	EClass getUnset();

	EAttribute getUnset_Literal();

	EAttribute getUnset_Object();

	EClass getRemove();

	EAttribute getRemove_Position();

	EAttribute getRemove_Literal();

	EAttribute getRemove_Object();

	EClass getRemoveMany();

	EAttribute getRemoveMany_Positions();

	EAttribute getRemoveMany_Literals();

	EAttribute getRemoveMany_Objects();

	EClass getMove();

	EAttribute getMove_OldPosition();

	EAttribute getMove_NewPosition();

	EClass getSetting();

	EAttribute getSetting_RefName();

	EAttribute getSetting_Value();

	EAttribute getSetting_Position();

	EClass getEObjectDescriptor();

	EAttribute getEObjectDescriptor_EventId();

	EAttribute getEObjectDescriptor_EObjectPosition();

	EReference getEObjectDescriptor_Settings();

	EEnum getEventKind();

	EDataType getJavaObject();

	EDataType getNotifier();

	EDataType getResource();

	EventFactory getEventFactory();
}
