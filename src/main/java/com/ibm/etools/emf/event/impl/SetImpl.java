/*
 * Holds the data of an event of kind SET_LITERAL: the value a feature had before and after a set,
 * each kept both as an object and as a literal string. On top of the inherited event fields, which
 * use reflective IDs 0 to 8, it adds four attributes with IDs 9 to 12. The two old values keep a
 * separate flag recording whether they were ever set, so null can be told apart from unset; the
 * two new values count as set whenever they are non-null. The reflective eGet, eSet, eUnset and
 * eIsSet route by those IDs to the typed accessors, and each setter fires an EMF notification
 * carrying the same ID when an adapter is listening.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Set;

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
 * An implementation of the model object '<em><b>Set</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.etools.emf.event.impl.SetImpl#getOldLiteral <em>Old Literal</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.SetImpl#getOldObject <em>Old Object</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.SetImpl#getNewLiteral <em>New Literal</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.SetImpl#getNewObject <em>New Object</em>}</li>
 * </ul>
 */
public class SetImpl extends EventImpl implements Set 
{
	protected SetImpl() 
	{
		super();
	}

	/**
	 * Returns the metaclass for Set from the package singleton; EMF uses it to resolve the feature
	 * IDs the switches below work with.
	 */
	protected EClass eStaticClass() 
	{
		return EventPackage.eINSTANCE.getSet();
	}

	/**
	 * The kind is fixed: every Set reports SET_LITERAL, and there is no setter, so eSet has no
	 * case for ID 0.
	 */
	public EventKind getEventKind() 
	{
		return EventKind.SET_LITERAL;
	}

	/**
	 * The default value of the '{@link #getOldLiteral() <em>Old Literal</em>}' attribute.
	 * @see #getOldLiteral()
	 */
	protected static final String OLD_LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOldLiteral() <em>Old Literal</em>}' attribute.
	 * @see #getOldLiteral()
	 */
	protected String oldLiteral = OLD_LITERAL_EDEFAULT;

	/**
	 * This is true if the Old Literal attribute has been set.
	 */
	protected boolean oldLiteralESet = false;

	public String getOldLiteral() 
	{
		return oldLiteral;
	}

	/**
	 * Old value and old flag are captured before overwriting because both go into the
	 * notification. The last argument is true only when the attribute goes from unset to set, so
	 * listeners can tell a first set from a plain value change.
	 */
	public void setOldLiteral(String newOldLiteral) 
	{
		String oldOldLiteral = oldLiteral;
		oldLiteral = newOldLiteral;
		boolean oldOldLiteralESet = oldLiteralESet;
		oldLiteralESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOldLiteral, oldLiteral, !oldOldLiteralESet));
	}

	/**
	 * Restores the null default and clears the flag; the notification's last argument is true only
	 * if the attribute was set before, so unsetting an already unset attribute still notifies but
	 * reports no set-state change.
	 */
	public void unsetOldLiteral() 
	{
		String oldOldLiteral = oldLiteral;
		boolean oldOldLiteralESet = oldLiteralESet;
		oldLiteral = OLD_LITERAL_EDEFAULT;
		oldLiteralESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOldLiteral, OLD_LITERAL_EDEFAULT, oldOldLiteralESet));
	}

	/**
	 * Reads the flag, not the value: after setOldLiteral(null) this returns true although
	 * getOldLiteral returns null.
	 */
	public boolean isSetOldLiteral() 
	{
		return oldLiteralESet;
	}

	/**
	 * The default value of the '{@link #getOldObject() <em>Old Object</em>}' attribute.
	 * @see #getOldObject()
	 */
	protected static final Object OLD_OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOldObject() <em>Old Object</em>}' attribute.
	 * @see #getOldObject()
	 */
	protected Object oldObject = OLD_OBJECT_EDEFAULT;

	/**
	 * This is true if the Old Object attribute has been set.
	 */
	protected boolean oldObjectESet = false;

	public Object getOldObject() 
	{
		return oldObject;
	}

	/**
	 * Same pattern as setOldLiteral with feature ID 10; any object is accepted, and null still
	 * marks the attribute set.
	 */
	public void setOldObject(Object newOldObject) 
	{
		Object oldOldObject = oldObject;
		oldObject = newOldObject;
		boolean oldOldObjectESet = oldObjectESet;
		oldObjectESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldOldObject, oldObject, !oldOldObjectESet));
	}

	/**
	 * Same as unsetOldLiteral for the old object, feature ID 10.
	 */
	public void unsetOldObject() 
	{
		Object oldOldObject = oldObject;
		boolean oldOldObjectESet = oldObjectESet;
		oldObject = OLD_OBJECT_EDEFAULT;
		oldObjectESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldOldObject, OLD_OBJECT_EDEFAULT, oldOldObjectESet));
	}

	public boolean isSetOldObject() 
	{
		return oldObjectESet;
	}

	/**
	 * The default value of the '{@link #getNewLiteral() <em>New Literal</em>}' attribute.
	 * @see #getNewLiteral()
	 */
	protected static final String NEW_LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNewLiteral() <em>New Literal</em>}' attribute.
	 * @see #getNewLiteral()
	 */
	protected String newLiteral = NEW_LITERAL_EDEFAULT;

	public String getNewLiteral() 
	{
		return newLiteral;
	}

	/**
	 * Has no set flag and so no unset method; the notification uses the shorter form without a
	 * set-state change, with feature ID 11.
	 */
	public void setNewLiteral(String newNewLiteral) 
	{
		String oldNewLiteral = newLiteral;
		newLiteral = newNewLiteral;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldNewLiteral, newLiteral));
	}

	/**
	 * The default value of the '{@link #getNewObject() <em>New Object</em>}' attribute.
	 * @see #getNewObject()
	 */
	protected static final Object NEW_OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNewObject() <em>New Object</em>}' attribute.
	 * @see #getNewObject()
	 */
	protected Object newObject = NEW_OBJECT_EDEFAULT;

	public Object getNewObject() 
	{
		return newObject;
	}

	/**
	 * Same as setNewLiteral, with feature ID 12.
	 */
	public void setNewObject(Object newNewObject) 
	{
		Object oldNewObject = newObject;
		newObject = newNewObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldNewObject, newObject));
	}

	/**
	 * Runs during EMF inverse-reference bookkeeping when an object on the other side leaves one of
	 * this event's lists. IDs 4 to 7 are the four inherited object lists, which drop otherEnd
	 * without triggering another inverse update; other non-negative IDs go to dynamic features. A
	 * negative ID refers to the containment link, which is cleared by setting the container to
	 * null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) 
	{
		if (featureID >= 0) 
		{
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) 
			{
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
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * For ID 8, resolve chooses between resolving a proxy feature (getFeature) and returning it as
	 * stored (basicGetFeature). IDs not listed here go to the dynamic store.
	 */
	public Object eGet(EStructuralFeature eFeature, boolean resolve) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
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
				if (resolve) return getFeature();
				return basicGetFeature();
			case 9:
				return getOldLiteral();
			case 10:
				return getOldObject();
			case 11:
				return getNewLiteral();
			case 12:
				return getNewObject();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * With no case 0, a request to set the event kind falls through to eDynamicSet. For the list
	 * features 4 to 7 the whole content is replaced: the list is cleared and then refilled from
	 * newValue, which must be a Collection or the cast fails.
	 */
	public void eSet(EStructuralFeature eFeature, Object newValue) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 1:
				setNotifierURI((String)newValue);
				return;
			case 2:
				setFeatureName((String)newValue);
				return;
			case 3:
				setNotifier((Notifier)newValue);
				return;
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
				setOldLiteral((String)newValue);
				return;
			case 10:
				setOldObject(newValue);
				return;
			case 11:
				setNewLiteral((String)newValue);
				return;
			case 12:
				setNewObject(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * The two old values go through their unset methods so their flags clear, while the two new
	 * values are simply set back to null, which fires a SET rather than an UNSET notification.
	 * Lists are emptied and the inherited single-valued features get their defaults.
	 */
	public void eUnset(EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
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
			case 9:
				unsetOldLiteral();
				return;
			case 10:
				unsetOldObject();
				return;
			case 11:
				setNewLiteral(NEW_LITERAL_EDEFAULT);
				return;
			case 12:
				setNewObject(NEW_OBJECT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * The event kind is compared with SET_LITERAL, which getEventKind here always returns, so ID 0
	 * is never reported as set. Lists count only when created and non-empty. IDs 9 and 10 use the
	 * flags, while 11 and 12 count as set when non-null because their defaults are null.
	 */
	public boolean eIsSet(EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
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
				return isSetOldLiteral();
			case 10:
				return isSetOldObject();
			case 11:
				return NEW_LITERAL_EDEFAULT == null ? newLiteral != null : !NEW_LITERAL_EDEFAULT.equals(newLiteral);
			case 12:
				return NEW_OBJECT_EDEFAULT == null ? newObject != null : !NEW_OBJECT_EDEFAULT.equals(newObject);
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * Proxies print only the inherited form.
	 */
	public String toString() 
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());

		// Object values are shown when present, otherwise the literal values
		if (oldObjectESet || (newObject != null))
		{
			result.append("\n\toldObject: ");
			// When only the new object is present the old one prints as <unset>; for example,
			// oldObject never set and newObject non-null gives oldObject: <unset> followed by the
			// new object.
			if (oldObjectESet) 
			{
				result.append(EventHelper.objectToString(oldObject));
			}
			else
				result.append("<unset>");
  		
			// The new object is printed even when null, if the branch was entered only because the
			// old object is set.
			result.append("\n\tnewObject: ");
			result.append(EventHelper.objectToString(newObject));
		}
  	
		else
		{
			result.append("\n\toldLiteral: ");
			// The literal pair follows the same rule; a null newLiteral is appended by
			// StringBuffer as the text null.
			if (oldLiteralESet) 
			{
				result.append(oldLiteral);
			}
			else
				result.append("<unset>");
  		
			result.append("\n\tnewLiteral: ");
			result.append(newLiteral);
		}

  		return result.toString();
	}
}
