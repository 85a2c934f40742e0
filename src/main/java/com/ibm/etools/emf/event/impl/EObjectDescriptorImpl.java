package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Setting;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>EObject Descriptor</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.etools.emf.event.impl.EObjectDescriptorImpl#getEventId <em>Event Id</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.EObjectDescriptorImpl#getEObjectPosition <em>EObject Position</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.EObjectDescriptorImpl#getSettings <em>Settings</em>}</li>
 * </ul>
 *
 * @generated
 */
public class EObjectDescriptorImpl extends EObjectImpl implements EObjectDescriptor {
	/** 
	 * The default value of the '{@link #getEventId() <em>Event Id</em>}' attribute.
	 * @see #getEventId()
	 * @generated
	 * @ordered
	 */
	protected static final String EVENT_ID_EDEFAULT = null;

	/** 
	 * The cached value of the '{@link #getEventId() <em>Event Id</em>}' attribute.
	 * @see #getEventId()
	 * @generated
	 * @ordered
	 */
	protected String eventId = EVENT_ID_EDEFAULT;

	/** 
	 * The default value of the '{@link #getEObjectPosition() <em>EObject Position</em>}' attribute.
	 * @see #getEObjectPosition()
	 * @generated
	 * @ordered
	 */
	protected static final int EOBJECT_POSITION_EDEFAULT = -1;

	/** 
	 * The cached value of the '{@link #getEObjectPosition() <em>EObject Position</em>}' attribute.
	 * @see #getEObjectPosition()
	 * @generated
	 * @ordered
	 */
	protected int eObjectPosition = EOBJECT_POSITION_EDEFAULT;

	/** 
	 * The cached value of the '{@link #getSettings() <em>Settings</em>}' containment reference list.
	 * @see #getSettings()
	 * @generated
	 * @ordered
	 */
	protected EList settings = null;


	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EObjectDescriptorImpl() {
		super();
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getEObjectDescriptor();
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em><b>Event Id</b></em>' attribute.
	 * @see #setEventId(java.lang.String)
	 */
	public String getEventId() {
		return eventId;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newEventId	the new value of the '<em>Event Id</em>' attribute.
	 * @see #getEventId()
	 * @generated
	 */
	public void setEventId(String newEventId) {
		String oldEventId = eventId;
		eventId = newEventId;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEventId, eventId));
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em><b>EObject Position</b></em>' attribute.
	 * @see #setEObjectPosition(int)
	 */
	public int getEObjectPosition() {
		return eObjectPosition;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newEObjectPosition	the new value of the '<em>EObject Position</em>' attribute.
	 * @see #getEObjectPosition()
	 * @generated
	 */
	public void setEObjectPosition(int newEObjectPosition) {
		int oldEObjectPosition = eObjectPosition;
		eObjectPosition = newEObjectPosition;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEObjectPosition, eObjectPosition));
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em><b>Settings</b></em>' containment reference list.
	 */
	public EList getSettings() {
		if (settings == null) {
			settings = new EObjectContainmentEList(Setting.class, this, 2);
		}
		return settings;
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSettings()
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 2:
					return ((InternalEList)getSettings()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventId()
	 * @see #getEObjectPosition()
	 * @see #getSettings()
	 * @generated
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getEventId();
			case 1:
				return new Integer(getEObjectPosition());
			case 2:
				return getSettings();
			default:
				return eDynamicGet(eFeature, resolve);
		}
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #setEventId(java.lang.String)
	 * @see #setEObjectPosition(int)
	 * @see #getSettings()
	 * @generated
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setEventId((String)newValue);
				return;
			case 1:
				setEObjectPosition(((Integer)newValue).intValue());
				return;
			case 2:
				getSettings().clear();
				getSettings().addAll((Collection)newValue);
				return;
			default:
				eDynamicSet(eFeature, newValue);
				return;
		}
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eSet(org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object)
	 * @see #setEventId(java.lang.String)
	 * @see #setEObjectPosition(int)
	 * @see #getSettings()
	 * @generated
	 */
	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				setEventId(EVENT_ID_EDEFAULT);
				return;
			case 1:
				setEObjectPosition(EOBJECT_POSITION_EDEFAULT);
				return;
			case 2:
				getSettings().clear();
				return;
			default:
				eDynamicUnset(eFeature);
				return;
		}
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eSet(org.eclipse.emf.ecore.EStructuralFeature, java.lang.Object)
	 * @see #eUnset(org.eclipse.emf.ecore.EStructuralFeature)
	 * @see #eIsSet(org.eclipse.emf.ecore.EStructuralFeature)
	 * @generated
	 */

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return EVENT_ID_EDEFAULT == null ? eventId != null : !EVENT_ID_EDEFAULT.equals(eventId);
			case 1:
				return eObjectPosition != EOBJECT_POSITION_EDEFAULT;
			case 2:
				return settings != null && !settings.isEmpty();
			default:
				return eDynamicIsSet(eFeature);
		}
	}

	/**
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (eventId: ");
		result.append(eventId);
		result.append(", eObjectPosition: ");
		result.append(eObjectPosition);
		result.append(')');
		return result.toString();
	}
}
