/*
 * Records a move event: an event that also carries an old and a new list position. Both positions
 * default to -1, and eIsSet counts a position as set only when it differs from -1. Reflective
 * access in eGet, eSet, eUnset and eIsSet dispatches on derived feature IDs. IDs 0 to 8 map to
 * inherited event fields, and 9 and 10 to the two positions. Any unmatched ID falls through to the
 * dynamic handlers. The setters send notifications with the same IDs 9 and 10, so those numbers
 * must stay in step with the switch cases.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Move;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class MoveImpl extends EventImpl implements Move {
	/**
	 * The default value of the '{@link #getOldPosition() <em>Old Position</em>}' attribute.
	 * @see #getOldPosition()
	 */
	protected static final int OLD_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getOldPosition() <em>Old Position</em>}' attribute.
	 * @see #getOldPosition()
	 */
	protected int oldPosition = OLD_POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getNewPosition() <em>New Position</em>}' attribute.
	 * @see #getNewPosition()
	 */
	protected static final int NEW_POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getNewPosition() <em>New Position</em>}' attribute.
	 * @see #getNewPosition()
	 */
	protected int newPosition = NEW_POSITION_EDEFAULT;

	/**
	 * Returns a fixed kind whatever the instance state, so the kind is never stored or set
	 * reflectively; eSet and eUnset have no case 0.
	 */
	public EventKind getEventKind() {
		return EventKind.MOVE_LITERAL;
	}

	
	/**
	 * Creates a new MoveImpl.
	 */
	protected MoveImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getMove();
	}

	public int getOldPosition() {
		return oldPosition;
	}

	/**
	 * Notifies only when an adapter needs it, passing the old and new values; setting the same
	 * value still sends a SET notification.
	 */
	public void setOldPosition(int newOldPosition) {
		int oldOldPosition = oldPosition;
		oldPosition = newOldPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOldPosition, oldPosition));
	}

	public int getNewPosition() {
		return newPosition;
	}

	public void setNewPosition(int newNewPosition) {
		int oldNewPosition = newPosition;
		newPosition = newNewPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldNewPosition, newPosition));
	}

	/**
	 * Feature IDs 4 to 7 are containment lists, and basicRemove takes the object out of the list
	 * without triggering another inverse update; other non-negative IDs go to dynamic handling.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return ((InternalEList)getAddedEObjects()).basicRemove(otherEnd, msgs);
				case 5:
					return ((InternalEList)getAddedDescriptors()).basicRemove(otherEnd, msgs);
				case 6:
					return ((InternalEList)getRemovedDescriptors()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList)getRemovedEObjects()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		// A negative feature ID denotes the container side, so the object is detached from its
		// container by setting the container to null.
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getEventKind();
			case 1:
				return getNotifierURI();
			case 2:
				return getFeatureName();
			case 3:
				return getNotifier();
			case 4:
				return getAddedEObjects();
			case 5:
				return getAddedDescriptors();
			case 6:
				return getRemovedDescriptors();
			case 7:
				return getRemovedEObjects();
			case 8:
				// When resolve is false, basicGetFeature returns the stored value without
				// resolving it, which lets callers inspect a proxy as is.
				if (resolve) return getFeature();
				return basicGetFeature();
			case 9:
				// The int positions are boxed, because the reflective API returns Object.
				return new Integer(getOldPosition());
			case 10:
				return new Integer(getNewPosition());
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 1:
				setNotifierURI((String)newValue);
				return;
			case 2:
				setFeatureName((String)newValue);
				return;
			case 3:
				setNotifier((Notifier)newValue);
				return;
			// Clearing before addAll makes eSet replace the whole list rather than append to it.
			case 4:
				getAddedEObjects().clear();
				getAddedEObjects().addAll((Collection)newValue);
				return;
			case 5:
				getAddedDescriptors().clear();
				getAddedDescriptors().addAll((Collection)newValue);
				return;
			case 6:
				getRemovedDescriptors().clear();
				getRemovedDescriptors().addAll((Collection)newValue);
				return;
			case 7:
				getRemovedEObjects().clear();
				getRemovedEObjects().addAll((Collection)newValue);
				return;
			case 8:
				setFeature((EStructuralFeature)newValue);
				return;
			case 9:
				// The value must be a non-null Integer; anything else fails on the cast or on the
				// unboxing.
				setOldPosition(((Integer)newValue).intValue());
				return;
			case 10:
				setNewPosition(((Integer)newValue).intValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 1:
				setNotifierURI(NOTIFIER_URI_EDEFAULT);
				return;
			case 2:
				setFeatureName(FEATURE_NAME_EDEFAULT);
				return;
			case 3:
				setNotifier(NOTIFIER_EDEFAULT);
				return;
			case 4:
				getAddedEObjects().clear();
				return;
			case 5:
				getAddedDescriptors().clear();
				return;
			case 6:
				getRemovedDescriptors().clear();
				return;
			case 7:
				getRemovedEObjects().clear();
				return;
			case 8:
				setFeature((EStructuralFeature)null);
				return;
			// Resetting to -1 makes eIsSet report the position as unset again.
			case 9:
				setOldPosition(OLD_POSITION_EDEFAULT);
				return;
			case 10:
				setNewPosition(NEW_POSITION_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists count as set only when they exist and are non-empty, and the feature reference counts
	 * as set only when it is non-null.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0:
				return getEventKind() != EventKind.SET_LITERAL;
			case 1:
				return NOTIFIER_URI_EDEFAULT == null ? notifierURI != null : !NOTIFIER_URI_EDEFAULT.equals(notifierURI);
			case 2:
				return FEATURE_NAME_EDEFAULT == null ? featureName != null : !FEATURE_NAME_EDEFAULT.equals(featureName);
			case 3:
				return NOTIFIER_EDEFAULT == null ? notifier != null : !NOTIFIER_EDEFAULT.equals(notifier);
			case 4:
				return addedEObjects != null && !addedEObjects.isEmpty();
			case 5:
				return addedDescriptors != null && !addedDescriptors.isEmpty();
			case 6:
				return removedDescriptors != null && !removedDescriptors.isEmpty();
			case 7:
				return removedEObjects != null && !removedEObjects.isEmpty();
			case 8:
				return feature != null;
			case 9:
				return oldPosition != OLD_POSITION_EDEFAULT;
			case 10:
				return newPosition != NEW_POSITION_EDEFAULT;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Appends the old and new positions to the inherited description.
	 */
	public String toString() {
		// For a proxy, only the inherited text is used, without the position values.
		if (eIsProxy())
			return super.toString();

		// For example, positions 2 and 5 add " (oldPosition: 2, newPosition: 5)" after the
		// inherited text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (oldPosition: ");
		result.append(oldPosition);
		result.append(", newPosition: ");
		result.append(newPosition);
		result.append(')');
		return result.toString();
	}

}
