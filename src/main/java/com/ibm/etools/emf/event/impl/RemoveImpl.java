package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Remove;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Remove</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveImpl#getPosition <em>Position</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveImpl#getLiteral <em>Literal</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveImpl#getObject <em>Object</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RemoveImpl extends EventImpl implements Remove {
	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPosition()
	 * @generated
	 * @ordered
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	protected static final String LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	protected String literal = LITERAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getObject() <em>Object</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObject()
	 * @generated
	 * @ordered
	 */
	protected static final Object OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObject()
	 * @generated
	 * @ordered
	 */
	protected Object object = OBJECT_EDEFAULT;

	/**
	 * Constructs an unattached Remove event
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RemoveImpl() {
		super();
	}

	/**
	 * Gets the event kind.
	 * REMOVE.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return The {@link EventKind#REMOVE_LITERAL REMOVE} event literal.
	 * @generated
	 */
	public EventKind getEventKind() {
		return EventKind.REMOVE_LITERAL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getRemove();
	}

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * 
	 * Uniquely identifies an element in the removal, if ordered.  If unordered, -1 is used.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * 
	 * 			  Uniquely identifies an element in the removal, if ordered.  If unordered, -1 is used.
	 * 			
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Position</em>' attribute.
	 * @see #setPosition(int)
	 * @see com.ibm.etools.emf.event.EventPackage#getRemove_Position()
	 * @model
	 * @generated
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.impl.RemoveImpl#getPosition <em>Position</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newPosition the new value of the '<em>Position</em>' attribute.
	 * @see #getPosition()
	 * @generated
	 */
	public void setPosition(int newPosition) {
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EventPackage.REMOVE__POSITION, oldPosition, position));
	}

	/**
	 * Gets the value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * If object is not set, this will be set with the string value of the removed literal.
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Literal</em>' attribute.
	 * @see #setLiteral(String)
	 * @see com.ibm.etools.emf.event.EventPackage#getRemove_Literal()
	 * @model
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.impl.RemoveImpl#getLiteral <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newLiteral the new value of the '<em>Literal</em>' attribute.
	 * @see #getLiteral()
	 * @generated
	 */
	public void setLiteral(String newLiteral) {
		String oldLiteral = literal;
		literal = newLiteral;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EventPackage.REMOVE__LITERAL, oldLiteral, literal));
	}

	/**
	 * Returns the value of the '<em><b>Object</b></em>' attribute.
	 * 
	 * The removed object(s), if non-primitive.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * 
	 * 			  The removed object(s), if non-primitive.
	 * 			
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Object</em>' attribute.
	 * @see #setObject(Object)
	 * @see com.ibm.etools.emf.event.EventPackage#getRemove_Object()
	 * @model transient="true"
	 * @generated
	 */
	public Object getObject() {
		return object;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.impl.RemoveImpl#getObject <em>Object</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newObject the new value of the '<em>Object</em>' attribute.
	 * @see #getObject()
	 * @generated
	 */
	public void setObject(Object newObject) {
		Object oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EventPackage.REMOVE__OBJECT, oldObject, object));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case EventPackage.REMOVE__ADDED_EOBJECTS:
					return ((InternalEList)getAddedEObjects()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE__ADDED_DESCRIPTORS:
					return ((InternalEList)getAddedDescriptors()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE__REMOVED_DESCRIPTORS:
					return ((InternalEList)getRemovedDescriptors()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE__REMOVED_EOBJECTS:
					return ((InternalEList)getRemovedEObjects()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case EventPackage.REMOVE__EVENT_KIND:
				return getEventKind();
			case EventPackage.REMOVE__NOTIFIER_URI:
				return getNotifierURI();
			case EventPackage.REMOVE__FEATURE_NAME:
				return getFeatureName();
			case EventPackage.REMOVE__NOTIFIER:
				return getNotifier();
			case EventPackage.REMOVE__ADDED_EOBJECTS:
				return getAddedEObjects();
			case EventPackage.REMOVE__ADDED_DESCRIPTORS:
				return getAddedDescriptors();
			case EventPackage.REMOVE__REMOVED_DESCRIPTORS:
				return getRemovedDescriptors();
			case EventPackage.REMOVE__REMOVED_EOBJECTS:
				return getRemovedEObjects();
			case EventPackage.REMOVE__FEATURE:
				if (resolve) return getFeature();
				return basicGetFeature();
			case EventPackage.REMOVE__POSITION:
				return new Integer(getPosition());
			case EventPackage.REMOVE__LITERAL:
				return getLiteral();
			case EventPackage.REMOVE__OBJECT:
				return getObject();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case EventPackage.REMOVE__NOTIFIER_URI:
				setNotifierURI((String)newValue);
				return;
			case EventPackage.REMOVE__FEATURE_NAME:
				setFeatureName((String)newValue);
				return;
			case EventPackage.REMOVE__NOTIFIER:
				setNotifier((Notifier)newValue);
				return;
			case EventPackage.REMOVE__ADDED_EOBJECTS:
				getAddedEObjects().clear();
				getAddedEObjects().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE__ADDED_DESCRIPTORS:
				getAddedDescriptors().clear();
				getAddedDescriptors().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE__REMOVED_DESCRIPTORS:
				getRemovedDescriptors().clear();
				getRemovedDescriptors().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE__REMOVED_EOBJECTS:
				getRemovedEObjects().clear();
				getRemovedEObjects().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE__FEATURE:
				setFeature((EStructuralFeature)newValue);
				return;
			case EventPackage.REMOVE__POSITION:
				setPosition(((Integer)newValue).intValue());
				return;
			case EventPackage.REMOVE__LITERAL:
				setLiteral((String)newValue);
				return;
			case EventPackage.REMOVE__OBJECT:
				setObject(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case EventPackage.REMOVE__NOTIFIER_URI:
				setNotifierURI(NOTIFIER_URI_EDEFAULT);
				return;
			case EventPackage.REMOVE__FEATURE_NAME:
				setFeatureName(FEATURE_NAME_EDEFAULT);
				return;
			case EventPackage.REMOVE__NOTIFIER:
				setNotifier(NOTIFIER_EDEFAULT);
				return;
			case EventPackage.REMOVE__ADDED_EOBJECTS:
				getAddedEObjects().clear();
				return;
			case EventPackage.REMOVE__ADDED_DESCRIPTORS:
				getAddedDescriptors().clear();
				return;
			case EventPackage.REMOVE__REMOVED_DESCRIPTORS:
				getRemovedDescriptors().clear();
				return;
			case EventPackage.REMOVE__REMOVED_EOBJECTS:
				getRemovedEObjects().clear();
				return;
			case EventPackage.REMOVE__FEATURE:
				setFeature((EStructuralFeature)null);
				return;
			case EventPackage.REMOVE__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
			case EventPackage.REMOVE__LITERAL:
				setLiteral(LITERAL_EDEFAULT);
				return;
			case EventPackage.REMOVE__OBJECT:
				setObject(OBJECT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case EventPackage.REMOVE__EVENT_KIND:
				return getEventKind() != EventKind.SET_LITERAL;
			case EventPackage.REMOVE__NOTIFIER_URI:
				return NOTIFIER_URI_EDEFAULT == null ? notifierURI != null : !NOTIFIER_URI_EDEFAULT.equals(notifierURI);
			case EventPackage.REMOVE__FEATURE_NAME:
				return FEATURE_NAME_EDEFAULT == null ? featureName != null : !FEATURE_NAME_EDEFAULT.equals(featureName);
			case EventPackage.REMOVE__NOTIFIER:
				return NOTIFIER_EDEFAULT == null ? notifier != null : !NOTIFIER_EDEFAULT.equals(notifier);
			case EventPackage.REMOVE__ADDED_EOBJECTS:
				return addedEObjects != null && !addedEObjects.isEmpty();
			case EventPackage.REMOVE__ADDED_DESCRIPTORS:
				return addedDescriptors != null && !addedDescriptors.isEmpty();
			case EventPackage.REMOVE__REMOVED_DESCRIPTORS:
				return removedDescriptors != null && !removedDescriptors.isEmpty();
			case EventPackage.REMOVE__REMOVED_EOBJECTS:
				return removedEObjects != null && !removedEObjects.isEmpty();
			case EventPackage.REMOVE__FEATURE:
				return feature != null;
			case EventPackage.REMOVE__POSITION:
				return position != POSITION_EDEFAULT;
			case EventPackage.REMOVE__LITERAL:
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case EventPackage.REMOVE__OBJECT:
				return OBJECT_EDEFAULT == null ? object != null : !OBJECT_EDEFAULT.equals(object);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append("\n\tposition: ");
		result.append(position);
		if (object == null) {
			result.append("\n\tliteral: ");
			result.append(literal);
		} else {
			result.append("\n\tobject: ");
			result.append(EventHelper.objectToString(object));
		}
		return result.toString();
	}

} //RemoveImpl
