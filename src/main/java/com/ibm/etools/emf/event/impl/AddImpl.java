/*
 * AddImpl models an add event that carries an insertion position, a literal string and an
 * arbitrary object, on top of the notifier, feature and descriptor-list state it inherits. Each
 * local attribute lives in a field whose setter sends a SET notification tagged with feature ID 9,
 * 10 or 11. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs 0–11 to the
 * typed accessors or fields and pass any other ID to the dynamic fallbacks. eInverseRemove handles
 * the four object and descriptor lists, and toString prints either the object or the literal after
 * the position.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class AddImpl extends EventImpl implements Add {
	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 */
	protected static final int POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected static final String LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected String literal = LITERAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getObject() <em>Object</em>}' attribute.
	 */
	protected static final Object OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}' attribute.
	 */
	protected Object object = OBJECT_EDEFAULT;

	/**
	 * Getter for dynamic property eventKind
	 */
	public EventKind getEventKind() {
		// The kind is fixed rather than stored, and eSet and eUnset have no case 0, so a
		// reflective write of the event kind falls through to the dynamic handlers.
		return EventKind.ADD_LITERAL;
	}

	protected AddImpl() {
		super();
	}

	/**
	 * Return the meta object for this class.
	 */
	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getAdd();
	}

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 */
	public int getPosition() {
		return position;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.Add#getPosition <em>Position</em>}' attribute.
	 */
	public void setPosition(int newPosition) {
		// The old value is captured before overwriting so that the notification can carry both old
		// and new values.
		int oldPosition = position;
		position = newPosition;
		// The notification object is built only when eNotificationRequired says a listener needs
		// it. The ID 9 here must match case 9 in the reflective switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPosition, position));
	}

	/**
	 * Returns the value of the '<em><b>Literal</b></em>' attribute.
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.Add#getLiteral <em>Literal</em>}' attribute.
	 */
	public void setLiteral(String newLiteral) {
		String oldLiteral = literal;
		literal = newLiteral;
		// Same pattern as setPosition, using feature ID 10. Old and new may both be null.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLiteral, literal));
	}

	/**
	 * Returns the value of the '<em><b>Object</b></em>' attribute.
	 */
	public Object getObject() {
		return object;
	}

	/**
	 * Sets the value of the '{@link com.ibm.etools.emf.event.Add#getObject <em>Object</em>}' attribute.
	 */
	public void setObject(Object newObject) {
		Object oldObject = object;
		object = newObject;
		// Feature ID 11 pairs with case 11 in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldObject, object));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		// A negative ID denotes the container reference, which is detached by eBasicSetContainer
		// below instead of by a list removal.
		if (featureID >= 0) {
			// Translates an ID given relative to baseClass into this class's own numbering, so
			// that cases 4–7 mean the four lists.
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4 :
					// basicRemove takes the other end out of the list without sending a matching
					// inverse call back, which ends the bidirectional handshake.
					return ((InternalEList) getAddedEObjects()).basicRemove(otherEnd, msgs);
				case 5 :
					return ((InternalEList) getAddedDescriptors()).basicRemove(otherEnd, msgs);
				case 6 :
					return ((InternalEList) getRemovedDescriptors()).basicRemove(otherEnd, msgs);
				case 7 :
					return ((InternalEList) getRemovedEObjects()).basicRemove(otherEnd, msgs);
				default :
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getEventKind();
			case 1 :
				return getNotifierURI();
			case 2 :
				return getFeatureName();
			case 3 :
				return getNotifier();
			case 4 :
				return getAddedEObjects();
			case 5 :
				return getAddedDescriptors();
			case 6 :
				return getRemovedDescriptors();
			case 7 :
				return getRemovedEObjects();
			case 8 :
				// With resolve true the getter is used, and with false the basic getter is used,
				// so callers can read the feature reference without resolving it.
				if (resolve)
					return getFeature();
				return basicGetFeature();
			case 9 :
				// Boxing is needed because eGet returns Object. For example, position 3 comes back
				// as Integer 3.
				return new Integer(getPosition());
			case 10 :
				return getLiteral();
			case 11 :
				return getObject();
		}
		return eDynamicGet(eFeature, resolve);
	}

	@SuppressWarnings("unchecked")
	public void eSet(EStructuralFeature eFeature, Object newValue) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 1 :
				setNotifierURI((String) newValue);
				return;
			case 2 :
				setFeatureName((String) newValue);
				return;
			case 3 :
				setNotifier((Notifier) newValue);
				return;
			case 4 :
				// Clearing before addAll replaces the list contents rather than appending. With
				// [a, b] and newValue [c] the result is [c]. A non-Collection newValue throws
				// ClassCastException.
				getAddedEObjects().clear();
				getAddedEObjects().addAll((Collection) newValue);
				return;
			case 5 :
				getAddedDescriptors().clear();
				getAddedDescriptors().addAll((Collection) newValue);
				return;
			case 6 :
				getRemovedDescriptors().clear();
				getRemovedDescriptors().addAll((Collection) newValue);
				return;
			case 7 :
				getRemovedEObjects().clear();
				getRemovedEObjects().addAll((Collection) newValue);
				return;
			case 8 :
				setFeature((EStructuralFeature) newValue);
				return;
			case 9 :
				// newValue must be an Integer. A null value fails on intValue.
				setPosition(((Integer) newValue).intValue());
				return;
			case 10 :
				setLiteral((String) newValue);
				return;
			case 11 :
				setObject(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 1 :
				// Defaults are restored through the setters, so an unset still sends SET
				// notifications to listeners.
				setNotifierURI(NOTIFIER_URI_EDEFAULT);
				return;
			case 2 :
				setFeatureName(FEATURE_NAME_EDEFAULT);
				return;
			case 3 :
				setNotifier(NOTIFIER_EDEFAULT);
				return;
			case 4 :
				// For the list features, unsetting means emptying the existing list.
				getAddedEObjects().clear();
				return;
			case 5 :
				getAddedDescriptors().clear();
				return;
			case 6 :
				getRemovedDescriptors().clear();
				return;
			case 7 :
				getRemovedEObjects().clear();
				return;
			case 8 :
				setFeature((EStructuralFeature) null);
				return;
			case 9 :
				setPosition(POSITION_EDEFAULT);
				return;
			case 10 :
				setLiteral(LITERAL_EDEFAULT);
				return;
			case 11 :
				setObject(OBJECT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) {
		switch (eDerivedStructuralFeatureID(eFeature)) {
			case 0 :
				return getEventKind() != EventKind.SET_LITERAL;
			case 1 :
				// The default is compared null-safely. Since the default is null, the attribute
				// counts as set whenever the field is non-null.
				return NOTIFIER_URI_EDEFAULT == null ? notifierURI != null : !NOTIFIER_URI_EDEFAULT.equals(notifierURI);
			case 2 :
				return FEATURE_NAME_EDEFAULT == null ? featureName != null : !FEATURE_NAME_EDEFAULT.equals(featureName);
			case 3 :
				return NOTIFIER_EDEFAULT == null ? notifier != null : !NOTIFIER_EDEFAULT.equals(notifier);
			case 4 :
				// A list that is null and a list that is empty are both reported as unset.
				return addedEObjects != null && !addedEObjects.isEmpty();
			case 5 :
				return addedDescriptors != null && !addedDescriptors.isEmpty();
			case 6 :
				return removedDescriptors != null && !removedDescriptors.isEmpty();
			case 7 :
				return removedEObjects != null && !removedEObjects.isEmpty();
			case 8 :
				return feature != null;
			case 9 :
				// For example, setPosition(0) makes this true, and setPosition(-1) makes it false
				// again.
				return position != POSITION_EDEFAULT;
			case 10 :
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case 11 :
				return OBJECT_EDEFAULT == null ? object != null : !OBJECT_EDEFAULT.equals(object);
		}
		return eDynamicIsSet(eFeature);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// For a proxy only the superclass text is returned, without the local attributes.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append("\n\tposition: "); //$NON-NLS-1$
		result.append(position);
		// The object takes precedence: the literal is printed only when object is null, so an
		// event with both set shows only the object. With a null object and literal "x", the
		// output ends with a tab followed by "literal: x".
		if (object == null) {
			result.append("\n\tliteral: "); //$NON-NLS-1$
			result.append(literal);
		} else {
			result.append("\n\tobject: "); //$NON-NLS-1$
			// The object is formatted through EventHelper.objectToString rather than by appending
			// it directly.
			result.append(EventHelper.objectToString(object));
		}
		return result.toString();
	}
}
