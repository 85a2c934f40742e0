package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventFactory;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Move;
import com.ibm.etools.emf.event.Remove;
import com.ibm.etools.emf.event.RemoveMany;
import com.ibm.etools.emf.event.Set;
import com.ibm.etools.emf.event.Setting;
import com.ibm.etools.emf.event.Unset;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.impl.EcorePackageImpl;

/**
 * This is the implementation of the event package.
 *
 */
public class EventPackageImpl extends EPackageImpl implements EventPackage {
	private EClass eventEClass = null;
	private EClass addEClass = null;
	private EClass addManyEClass = null;
	private EClass setEClass = null;
	private EClass unsetEClass = null;
	private EClass removeEClass = null;
	private EClass removeManyEClass = null;
	private EClass moveEClass = null;
	private EClass settingEClass = null;
	private EClass eObjectDescriptorEClass = null;
	private EEnum eventKindEEnum = null;
	private EDataType javaObjectEDataType = null;
	private EDataType notifierEDataType = null;
	private EDataType resourceEDataType = null;


	/**
	 * Creates the package instance with its namespace URI and factory.
	 * Clients should not invoke it directly; use {@link #init()}.
	 */
	private EventPackageImpl() {
		// The factory singleton passed here is the one getEventFactory() later casts back to
		// EventFactory.
		super("event.xmi", EventFactory.eINSTANCE);
	}


	/**
	 * Initializes the package and its meta-model implementation, reusing a registered
	 * package instance if there is one.
	 */
	private static boolean isInited = false;
	public static EventPackage init() {
		// After the first call, init() returns whatever is registered under "event.xmi" rather
		// than the instance built earlier.
		if (isInited) return (EventPackage)EPackage.Registry.INSTANCE.get("event.xmi");

		// Obtain or create and register package
		EventPackageImpl theEventPackage = (EventPackageImpl)(EPackage.Registry.INSTANCE.get("event.xmi") instanceof EPackage ? EPackage.Registry.INSTANCE.get("event.xmi") : new EventPackageImpl());

		// The flag is set before the Ecore package and the contents are built. A call to init()
		// that reenters during that work returns at the first line instead of starting a second
		// initialization. An existing registry entry under "event.xmi" is reused, and it must be
		// an EventPackageImpl for the cast above to succeed.
		isInited = true;

		// Initialize simple dependencies
		EcorePackageImpl.init();

		// Create package meta-data objects
		theEventPackage.createPackageContents();

		// Initialize created meta-data
		theEventPackage.initializePackageContents();

		return theEventPackage;
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Event <em>Event</em>}'.
	 *
	 * @return the meta object for class 'Event'.
	 * @see com.ibm.etools.emf.event.Event
	 */
	public EClass getEvent() {
		return eventEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Event#getEventKind <em>Event Kind</em>}'.
	 *
	 * @return the meta object for the attribute 'Event Kind'.
	 * @see com.ibm.etools.emf.event.Event#getEventKind()
	 * @see #getEvent()
	 */
	public EAttribute getEvent_EventKind() {
		// Index 0 is a position in Event's own attribute list, which follows the creation order in
		// createPackageContents. It is not the feature id.
		return (EAttribute)eventEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Event#getNotifierURI <em>Notifier URI</em>}'.
	 *
	 * @return the meta object for the attribute 'Notifier URI'.
	 * @see com.ibm.etools.emf.event.Event#getNotifierURI()
	 * @see #getEvent()
	 */
	public EAttribute getEvent_NotifierURI() {
		return (EAttribute)eventEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Event#getFeatureName <em>Feature Name</em>}'.
	 *
	 * @return the meta object for the attribute 'Feature Name'.
	 * @see com.ibm.etools.emf.event.Event#getFeatureName()
	 * @see #getEvent()
	 */
	public EAttribute getEvent_FeatureName() {
		return (EAttribute)eventEClass.getEAttributes().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Event#getNotifier <em>Notifier</em>}'.
	 *
	 * @return the meta object for the attribute 'Notifier'.
	 * @see com.ibm.etools.emf.event.Event#getNotifier()
	 * @see #getEvent()
	 */
	public EAttribute getEvent_Notifier() {
		return (EAttribute)eventEClass.getEAttributes().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.etools.emf.event.Event#getAddedEObjects <em>Added EObjects</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Added EObjects'.
	 * @see com.ibm.etools.emf.event.Event#getAddedEObjects()
	 * @see #getEvent()
	 */
	public EReference getEvent_AddedEObjects() {
		// The index counts references only, so Added EObjects is entry 0 here although its feature
		// id is 4.
		return (EReference)eventEClass.getEReferences().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.etools.emf.event.Event#getAddedDescriptors <em>Added Descriptors</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Added Descriptors'.
	 * @see com.ibm.etools.emf.event.Event#getAddedDescriptors()
	 * @see #getEvent()
	 */
	public EReference getEvent_AddedDescriptors() {
		return (EReference)eventEClass.getEReferences().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.etools.emf.event.Event#getRemovedDescriptors <em>Removed Descriptors</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Removed Descriptors'.
	 * @see com.ibm.etools.emf.event.Event#getRemovedDescriptors()
	 * @see #getEvent()
	 */
	public EReference getEvent_RemovedDescriptors() {
		return (EReference)eventEClass.getEReferences().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.etools.emf.event.Event#getRemovedEObjects <em>Removed EObjects</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Removed EObjects'.
	 * @see com.ibm.etools.emf.event.Event#getRemovedEObjects()
	 * @see #getEvent()
	 */
	public EReference getEvent_RemovedEObjects() {
		return (EReference)eventEClass.getEReferences().get(3);
	}

	/**
	 * Returns the meta object for the reference '{@link com.ibm.etools.emf.event.Event#getFeature <em>Feature</em>}'.
	 *
	 * @return the meta object for the reference 'Feature'.
	 * @see com.ibm.etools.emf.event.Event#getFeature()
	 * @see #getEvent()
	 */
	public EReference getEvent_Feature() {
		// Feature is the last of Event's nine features (id 8) but only entry 4 of the reference
		// list.
		return (EReference)eventEClass.getEReferences().get(4);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Add <em>Add</em>}'.
	 *
	 * @return the meta object for class 'Add'.
	 * @see com.ibm.etools.emf.event.Add
	 */
	public EClass getAdd() {
		return addEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Add#getPosition <em>Position</em>}'.
	 *
	 * @return the meta object for the attribute 'Position'.
	 * @see com.ibm.etools.emf.event.Add#getPosition()
	 * @see #getAdd()
	 */
	public EAttribute getAdd_Position() {
		// Inherited Event features are not in Add's own attribute list. That list starts at 0 even
		// though Position has feature id 9.
		return (EAttribute)addEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Add#getLiteral <em>Literal</em>}'.
	 *
	 * @return the meta object for the attribute 'Literal'.
	 * @see com.ibm.etools.emf.event.Add#getLiteral()
	 * @see #getAdd()
	 */
	public EAttribute getAdd_Literal() {
		return (EAttribute)addEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Add#getObject <em>Object</em>}'.
	 *
	 * @return the meta object for the attribute 'Object'.
	 * @see com.ibm.etools.emf.event.Add#getObject()
	 * @see #getAdd()
	 */
	public EAttribute getAdd_Object() {
		return (EAttribute)addEClass.getEAttributes().get(2);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.AddMany <em>Add Many</em>}'.
	 *
	 * @return the meta object for class 'Add Many'.
	 * @see com.ibm.etools.emf.event.AddMany
	 */
	public EClass getAddMany() {
		return addManyEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.AddMany#getPositions <em>Positions</em>}'.
	 *
	 * @return the meta object for the attribute 'Positions'.
	 * @see com.ibm.etools.emf.event.AddMany#getPositions()
	 * @see #getAddMany()
	 */
	public EAttribute getAddMany_Positions() {
		return (EAttribute)addManyEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.AddMany#getLiterals <em>Literals</em>}'.
	 *
	 * @return the meta object for the attribute 'Literals'.
	 * @see com.ibm.etools.emf.event.AddMany#getLiterals()
	 * @see #getAddMany()
	 */
	public EAttribute getAddMany_Literals() {
		return (EAttribute)addManyEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.AddMany#getObjects <em>Objects</em>}'.
	 *
	 * @return the meta object for the attribute 'Objects'.
	 * @see com.ibm.etools.emf.event.AddMany#getObjects()
	 * @see #getAddMany()
	 */
	public EAttribute getAddMany_Objects() {
		return (EAttribute)addManyEClass.getEAttributes().get(2);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Set <em>Set</em>}'.
	 *
	 * @return the meta object for class 'Set'.
	 * @see com.ibm.etools.emf.event.Set
	 */
	public EClass getSet() {
		return setEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Set#getOldLiteral <em>Old Literal</em>}'.
	 *
	 * @return the meta object for the attribute 'Old Literal'.
	 * @see com.ibm.etools.emf.event.Set#getOldLiteral()
	 * @see #getSet()
	 */
	public EAttribute getSet_OldLiteral() {
		return (EAttribute)setEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Set#getOldObject <em>Old Object</em>}'.
	 *
	 * @return the meta object for the attribute 'Old Object'.
	 * @see com.ibm.etools.emf.event.Set#getOldObject()
	 * @see #getSet()
	 */
	public EAttribute getSet_OldObject() {
		return (EAttribute)setEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Set#getNewLiteral <em>New Literal</em>}'.
	 *
	 * @return the meta object for the attribute 'New Literal'.
	 * @see com.ibm.etools.emf.event.Set#getNewLiteral()
	 * @see #getSet()
	 */
	public EAttribute getSet_NewLiteral() {
		return (EAttribute)setEClass.getEAttributes().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Set#getNewObject <em>New Object</em>}'.
	 *
	 * @return the meta object for the attribute 'New Object'.
	 * @see com.ibm.etools.emf.event.Set#getNewObject()
	 * @see #getSet()
	 */
	public EAttribute getSet_NewObject() {
		return (EAttribute)setEClass.getEAttributes().get(3);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Unset <em>Unset</em>}'.
	 *
	 * @return the meta object for class 'Unset'.
	 * @see com.ibm.etools.emf.event.Unset
	 */
	public EClass getUnset() {
		return unsetEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Unset#getLiteral <em>Literal</em>}'.
	 *
	 * @return the meta object for the attribute 'Literal'.
	 * @see com.ibm.etools.emf.event.Unset#getLiteral()
	 * @see #getUnset()
	 */
	public EAttribute getUnset_Literal() {
		return (EAttribute)unsetEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Unset#getObject <em>Object</em>}'.
	 *
	 * @return the meta object for the attribute 'Object'.
	 * @see com.ibm.etools.emf.event.Unset#getObject()
	 * @see #getUnset()
	 */
	public EAttribute getUnset_Object() {
		return (EAttribute)unsetEClass.getEAttributes().get(1);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Remove <em>Remove</em>}'.
	 *
	 * @return the meta object for class 'Remove'.
	 * @see com.ibm.etools.emf.event.Remove
	 */
	public EClass getRemove() {
		return removeEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Remove#getPosition <em>Position</em>}'.
	 *
	 * @return the meta object for the attribute 'Position'.
	 * @see com.ibm.etools.emf.event.Remove#getPosition()
	 * @see #getRemove()
	 */
	public EAttribute getRemove_Position() {
		return (EAttribute)removeEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Remove#getLiteral <em>Literal</em>}'.
	 *
	 * @return the meta object for the attribute 'Literal'.
	 * @see com.ibm.etools.emf.event.Remove#getLiteral()
	 * @see #getRemove()
	 */
	public EAttribute getRemove_Literal() {
		return (EAttribute)removeEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Remove#getObject <em>Object</em>}'.
	 *
	 * @return the meta object for the attribute 'Object'.
	 * @see com.ibm.etools.emf.event.Remove#getObject()
	 * @see #getRemove()
	 */
	public EAttribute getRemove_Object() {
		return (EAttribute)removeEClass.getEAttributes().get(2);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.RemoveMany <em>Remove Many</em>}'.
	 *
	 * @return the meta object for class 'Remove Many'.
	 * @see com.ibm.etools.emf.event.RemoveMany
	 */
	public EClass getRemoveMany() {
		return removeManyEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.RemoveMany#getPositions <em>Positions</em>}'.
	 *
	 * @return the meta object for the attribute 'Positions'.
	 * @see com.ibm.etools.emf.event.RemoveMany#getPositions()
	 * @see #getRemoveMany()
	 */
	public EAttribute getRemoveMany_Positions() {
		return (EAttribute)removeManyEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.RemoveMany#getLiterals <em>Literals</em>}'.
	 *
	 * @return the meta object for the attribute 'Literals'.
	 * @see com.ibm.etools.emf.event.RemoveMany#getLiterals()
	 * @see #getRemoveMany()
	 */
	public EAttribute getRemoveMany_Literals() {
		return (EAttribute)removeManyEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.RemoveMany#getObjects <em>Objects</em>}'.
	 *
	 * @return the meta object for the attribute 'Objects'.
	 * @see com.ibm.etools.emf.event.RemoveMany#getObjects()
	 * @see #getRemoveMany()
	 */
	public EAttribute getRemoveMany_Objects() {
		return (EAttribute)removeManyEClass.getEAttributes().get(2);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Move <em>Move</em>}'.
	 *
	 * @return the meta object for class 'Move'.
	 * @see com.ibm.etools.emf.event.Move
	 */
	public EClass getMove() {
		return moveEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Move#getOldPosition <em>Old Position</em>}'.
	 *
	 * @return the meta object for the attribute 'Old Position'.
	 * @see com.ibm.etools.emf.event.Move#getOldPosition()
	 * @see #getMove()
	 */
	public EAttribute getMove_OldPosition() {
		return (EAttribute)moveEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Move#getNewPosition <em>New Position</em>}'.
	 *
	 * @return the meta object for the attribute 'New Position'.
	 * @see com.ibm.etools.emf.event.Move#getNewPosition()
	 * @see #getMove()
	 */
	public EAttribute getMove_NewPosition() {
		return (EAttribute)moveEClass.getEAttributes().get(1);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.Setting <em>Setting</em>}'.
	 *
	 * @return the meta object for class 'Setting'.
	 * @see com.ibm.etools.emf.event.Setting
	 */
	public EClass getSetting() {
		return settingEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Setting#getRefName <em>Ref Name</em>}'.
	 *
	 * @return the meta object for the attribute 'Ref Name'.
	 * @see com.ibm.etools.emf.event.Setting#getRefName()
	 * @see #getSetting()
	 */
	public EAttribute getSetting_RefName() {
		return (EAttribute)settingEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Setting#getValue <em>Value</em>}'.
	 *
	 * @return the meta object for the attribute 'Value'.
	 * @see com.ibm.etools.emf.event.Setting#getValue()
	 * @see #getSetting()
	 */
	public EAttribute getSetting_Value() {
		return (EAttribute)settingEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.Setting#getPosition <em>Position</em>}'.
	 *
	 * @return the meta object for the attribute 'Position'.
	 * @see com.ibm.etools.emf.event.Setting#getPosition()
	 * @see #getSetting()
	 */
	public EAttribute getSetting_Position() {
		return (EAttribute)settingEClass.getEAttributes().get(2);
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.etools.emf.event.EObjectDescriptor <em>EObject Descriptor</em>}'.
	 *
	 * @return the meta object for class 'EObject Descriptor'.
	 * @see com.ibm.etools.emf.event.EObjectDescriptor
	 */
	public EClass getEObjectDescriptor() {
		return eObjectDescriptorEClass;
	}


	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.EObjectDescriptor#getEventId <em>Event Id</em>}'.
	 *
	 * @return the meta object for the attribute 'Event Id'.
	 * @see com.ibm.etools.emf.event.EObjectDescriptor#getEventId()
	 * @see #getEObjectDescriptor()
	 */
	public EAttribute getEObjectDescriptor_EventId() {
		return (EAttribute)eObjectDescriptorEClass.getEAttributes().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.etools.emf.event.EObjectDescriptor#getEObjectPosition <em>EObject Position</em>}'.
	 *
	 * @return the meta object for the attribute 'EObject Position'.
	 * @see com.ibm.etools.emf.event.EObjectDescriptor#getEObjectPosition()
	 * @see #getEObjectDescriptor()
	 */
	public EAttribute getEObjectDescriptor_EObjectPosition() {
		return (EAttribute)eObjectDescriptorEClass.getEAttributes().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.etools.emf.event.EObjectDescriptor#getSettings <em>Settings</em>}'.
	 *
	 * @return the meta object for the containment reference list 'Settings'.
	 * @see com.ibm.etools.emf.event.EObjectDescriptor#getSettings()
	 * @see #getEObjectDescriptor()
	 */
	public EReference getEObjectDescriptor_Settings() {
		return (EReference)eObjectDescriptorEClass.getEReferences().get(0);
	}


	/**
	 * Returns the meta object for enum '{@link com.ibm.etools.emf.event.EventKind <em>Event Kind</em>}'.
	 *
	 * @return the meta object for enum 'Event Kind'.
	 * @see com.ibm.etools.emf.event.EventKind
	 */
	public EEnum getEventKind() {
		return eventKindEEnum;
	}

	/**
	 * Returns the meta object for data type '{@link java.lang.Object <em>Java Object</em>}'.
	 *
	 * @return the meta object for data type 'Java Object'.
	 * @see java.lang.Object
	 */
	public EDataType getJavaObject() {
		return javaObjectEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link org.eclipse.emf.common.notify.Notifier <em>Notifier</em>}'.
	 *
	 * @return the meta object for data type 'Notifier'.
	 * @see org.eclipse.emf.common.notify.Notifier
	 */
	public EDataType getNotifier() {
		return notifierEDataType;
	}

	/**
	 * Returns the meta object for data type '{@link org.eclipse.emf.ecore.resource.Resource <em>Resource</em>}'.
	 *
	 * @return the meta object for data type 'Resource'.
	 * @see org.eclipse.emf.ecore.resource.Resource
	 */
	public EDataType getResource() {
		return resourceEDataType;
	}


	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	public EventFactory getEventFactory() {
		// The cast relies on the factory passed to the constructor, EventFactory.eINSTANCE, still
		// being this package's factory.
		return (EventFactory)getEFactoryInstance();
	}

	/**
	 * Creates the meta-model objects for the package.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		// The guard lets both init() and another caller invoke this without creating duplicate
		// meta-objects. Until it has run, every getter in this class returns null or fails.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		eventEClass = createEClass(0);
		// Event's attributes take feature ids 0 to 3 and its references take 4 to 8. Each getter
		// reads the attribute list or the reference list by its own index in creation order.
		// Reordering these calls silently changes which feature each getter returns.
		createEAttribute(eventEClass, 0);
		createEAttribute(eventEClass, 1);
		createEAttribute(eventEClass, 2);
		createEAttribute(eventEClass, 3);
		createEReference(eventEClass, 4);
		createEReference(eventEClass, 5);
		createEReference(eventEClass, 6);
		createEReference(eventEClass, 7);
		createEReference(eventEClass, 8);

		// Feature ids of the Event subclasses follow the nine features inherited from Event
		addEClass = createEClass(1);
		// Feature ids 9 to 11 continue after Event's nine features (ids 0 to 8). Add gets those
		// features through the Event supertype added in initializePackageContents. Its first own
		// attribute is therefore feature id 9 but index 0 in getEAttributes().
		createEAttribute(addEClass, 9);
		createEAttribute(addEClass, 10);
		createEAttribute(addEClass, 11);

		addManyEClass = createEClass(2);
		// Feature ids are counted per class, so AddMany reuses 9 to 11 just as Add does. Sibling
		// subclasses of Event do not collide.
		createEAttribute(addManyEClass, 9);
		createEAttribute(addManyEClass, 10);
		createEAttribute(addManyEClass, 11);

		setEClass = createEClass(3);
		createEAttribute(setEClass, 9);
		createEAttribute(setEClass, 10);
		createEAttribute(setEClass, 11);
		createEAttribute(setEClass, 12);

		unsetEClass = createEClass(4);
		createEAttribute(unsetEClass, 9);
		createEAttribute(unsetEClass, 10);

		removeEClass = createEClass(5);
		createEAttribute(removeEClass, 9);
		createEAttribute(removeEClass, 10);
		createEAttribute(removeEClass, 11);

		removeManyEClass = createEClass(6);
		createEAttribute(removeManyEClass, 9);
		createEAttribute(removeManyEClass, 10);
		createEAttribute(removeManyEClass, 11);

		moveEClass = createEClass(7);
		createEAttribute(moveEClass, 9);
		createEAttribute(moveEClass, 10);

		settingEClass = createEClass(8);
		// Setting has no supertype, so its feature ids start again at 0.
		createEAttribute(settingEClass, 0);
		createEAttribute(settingEClass, 1);
		createEAttribute(settingEClass, 2);

		eObjectDescriptorEClass = createEClass(9);
		// Ids 0 and 1 are attributes and id 2 is the Settings reference.
		// getEObjectDescriptor_Settings reads that reference as index 0 of the reference list.
		createEAttribute(eObjectDescriptorEClass, 0);
		createEAttribute(eObjectDescriptorEClass, 1);
		createEReference(eObjectDescriptorEClass, 2);

		// Create enums
		eventKindEEnum = createEEnum(10);

		// Create data types
		javaObjectEDataType = createEDataType(11);
		// Classifier ids form one sequence, 0 to 13, shared by the ten classes, the enum and the
		// three data types. A new classifier takes the next id in that sequence.
		notifierEDataType = createEDataType(12);
		resourceEDataType = createEDataType(13);
	}

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no effect on any invocation but its first.
	 */
	private boolean isInitialized = false;
	public void initializePackageContents() {
		// This must run after createPackageContents, because every getter used below indexes into
		// lists created there. With eventEClass still null, getEvent_EventKind() throws
		// NullPointerException. It also depends on init() having already run
		// EcorePackageImpl.init(), so that the Ecore package can be found in the registry by its
		// namespace URI.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("event");
		setNsPrefix("event");
		// The same literal is the registry key in init(), the constructor argument and the
		// resource URI created at the end. Change all of them together.
		setNsURI("event.xmi");

		// Obtain other dependent packages
		EcorePackageImpl theEcorePackage = (EcorePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Add supertypes to classes
		addEClass.getESuperTypes().add(this.getEvent());
		// The seven event kinds get Event as their supertype, which the subclass feature ids
		// starting at 9 assume. Setting and EObjectDescriptor get no supertype.
		addManyEClass.getESuperTypes().add(this.getEvent());
		setEClass.getESuperTypes().add(this.getEvent());
		unsetEClass.getESuperTypes().add(this.getEvent());
		removeEClass.getESuperTypes().add(this.getEvent());
		removeManyEClass.getESuperTypes().add(this.getEvent());
		moveEClass.getESuperTypes().add(this.getEvent());

		// Initialize classes and features
		initEClass(eventEClass, Event.class, "Event", true, false);
		initEAttribute(getEvent_EventKind(), this.getEventKind(), "eventKind", null, 0, 1, true, true, false, false, false, true);
		initEAttribute(getEvent_NotifierURI(), ecorePackage.getEString(), "notifierURI", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getEvent_FeatureName(), ecorePackage.getEString(), "featureName", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getEvent_Notifier(), this.getNotifier(), "notifier", null, 0, 1, true, false, true, false, false, true);
		// The upper bound -1 makes these four lists unbounded. They are containment references, so
		// an EObject added to one is taken out of any container it had before.
		initEReference(getEvent_AddedEObjects(), theEcorePackage.getEObject(), null, "addedEObjects", null, 0, -1, false, false, true, true, false, false, true);
		initEReference(getEvent_AddedDescriptors(), this.getEObjectDescriptor(), null, "addedDescriptors", null, 0, -1, false, false, true, true, false, false, true);
		initEReference(getEvent_RemovedDescriptors(), this.getEObjectDescriptor(), null, "removedDescriptors", null, 0, -1, false, false, true, true, false, false, true);
		initEReference(getEvent_RemovedEObjects(), theEcorePackage.getEObject(), null, "removedEObjects", null, 0, -1, false, false, true, true, false, false, true);
		// Feature is single-valued and, unlike the four lists above, not containment. It refers to
		// a structural feature owned elsewhere.
		initEReference(getEvent_Feature(), theEcorePackage.getEStructuralFeature(), null, "feature", null, 0, 1, true, false, true, false, true, false, true);

		initEClass(addEClass, Add.class, "Add", false, false);
		// The literal "-1" is the value position reads as when never set. Remove, Move, Setting
		// and EObjectDescriptor use the same default for their positions.
		initEAttribute(getAdd_Position(), ecorePackage.getEInt(), "position", "-1", 0, 1, false, false, true, false, false, true);
		initEAttribute(getAdd_Literal(), ecorePackage.getEString(), "literal", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getAdd_Object(), this.getJavaObject(), "object", null, 0, 1, true, false, true, false, false, true);

		initEClass(addManyEClass, AddMany.class, "AddMany", false, false);
		// Positions, literals and objects are unbounded lists (upper bound -1) with no default.
		initEAttribute(getAddMany_Positions(), ecorePackage.getEInt(), "positions", null, 0, -1, false, false, true, false, false, true);
		initEAttribute(getAddMany_Literals(), ecorePackage.getEString(), "literals", null, 0, -1, false, false, true, false, false, true);
		initEAttribute(getAddMany_Objects(), this.getJavaObject(), "objects", null, 0, -1, true, false, true, false, false, true);

		initEClass(setEClass, Set.class, "Set", false, false);
		initEAttribute(getSet_OldLiteral(), ecorePackage.getEString(), "oldLiteral", null, 0, 1, false, false, true, true, false, true);
		initEAttribute(getSet_OldObject(), this.getJavaObject(), "oldObject", null, 0, 1, true, false, true, true, false, true);
		initEAttribute(getSet_NewLiteral(), ecorePackage.getEString(), "newLiteral", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getSet_NewObject(), this.getJavaObject(), "newObject", null, 0, 1, true, false, true, false, false, true);

		initEClass(unsetEClass, Unset.class, "Unset", false, false);
		initEAttribute(getUnset_Literal(), ecorePackage.getEString(), "literal", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getUnset_Object(), this.getJavaObject(), "object", null, 0, 1, true, false, true, false, false, true);

		initEClass(removeEClass, Remove.class, "Remove", false, false);
		initEAttribute(getRemove_Position(), ecorePackage.getEInt(), "position", "-1", 0, 1, false, false, true, false, false, true);
		initEAttribute(getRemove_Literal(), ecorePackage.getEString(), "literal", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getRemove_Object(), this.getJavaObject(), "object", null, 0, 1, true, false, true, false, false, true);

		initEClass(removeManyEClass, RemoveMany.class, "RemoveMany", false, false);
		initEAttribute(getRemoveMany_Positions(), ecorePackage.getEInt(), "positions", null, 0, -1, false, false, true, false, false, true);
		initEAttribute(getRemoveMany_Literals(), ecorePackage.getEString(), "literals", null, 0, -1, false, false, true, false, false, true);
		initEAttribute(getRemoveMany_Objects(), this.getJavaObject(), "objects", null, 0, -1, true, false, true, false, false, true);

		initEClass(moveEClass, Move.class, "Move", false, false);
		initEAttribute(getMove_OldPosition(), ecorePackage.getEInt(), "oldPosition", "-1", 0, 1, false, false, true, false, false, true);
		initEAttribute(getMove_NewPosition(), ecorePackage.getEInt(), "newPosition", "-1", 0, 1, false, false, true, false, false, true);

		initEClass(settingEClass, Setting.class, "Setting", false, false);
		initEAttribute(getSetting_RefName(), ecorePackage.getEString(), "refName", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getSetting_Value(), ecorePackage.getEString(), "value", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getSetting_Position(), ecorePackage.getEInt(), "position", "-1", 0, 1, false, false, true, false, false, true);

		initEClass(eObjectDescriptorEClass, EObjectDescriptor.class, "EObjectDescriptor", false, false);
		initEAttribute(getEObjectDescriptor_EventId(), ecorePackage.getEString(), "eventId", null, 0, 1, false, false, true, false, false, true);
		initEAttribute(getEObjectDescriptor_EObjectPosition(), ecorePackage.getEInt(), "eObjectPosition", "-1", 0, 1, false, false, true, false, false, true);
		initEReference(getEObjectDescriptor_Settings(), this.getSetting(), null, "settings", null, 0, -1, false, false, true, true, false, false, true);

		// Initialize enums and add enum literals
		initEEnum(eventKindEEnum, EventKind.class, "EventKind");
		// Literals enter the EEnum's literal list in the order of these calls.
		addEEnumLiteral(eventKindEEnum, EventKind.SET_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.UNSET_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.ADD_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.REMOVE_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.ADD_MANY_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.REMOVE_MANY_LITERAL);
		addEEnumLiteral(eventKindEEnum, EventKind.MOVE_LITERAL);

		// Initialize data types
		initEDataType(javaObjectEDataType, java.lang.Object.class, "JavaObject", true);
		initEDataType(notifierEDataType, org.eclipse.emf.common.notify.Notifier.class, "Notifier", true);
		initEDataType(resourceEDataType, org.eclipse.emf.ecore.resource.Resource.class, "Resource", true);

		// Create resource
		createResource("event.xmi");


	}

} //EventPackageImpl
