/*
 * Holds the data of an event of kind UNSET_LITERAL: the value a feature held, kept as a literal
 * string (ID 9) and as an object (ID 10), on top of the inherited event fields with IDs 0 to 8.
 * Neither attribute has a set flag, so each counts as set only when non-null, and eUnset simply
 * stores null through the setters, which fire SET notifications. The reflective methods dispatch
 * by feature ID in the same way as for a Set event, and toString shows the object when there is
 * one, otherwise the literal.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Unset;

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
 * An implementation of the model object '<em><b>Unset</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.etools.emf.event.impl.UnsetImpl#getLiteral <em>Literal</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.UnsetImpl#getObject <em>Object</em>}</li>
 * </ul>
 */
public class UnsetImpl extends EventImpl implements Unset 
{
	protected UnsetImpl() 
	{
		super();
	}

	protected EClass eStaticClass() 
	{
		return EventPackage.eINSTANCE.getUnset();
	}

	/**
	 * The kind is fixed with no setter; eSet has no case for ID 0, so such a request falls through
	 * to eDynamicSet.
	 */
	public EventKind getEventKind() 
	{
		return EventKind.UNSET_LITERAL;
	}

	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * @see #getLiteral()
	 */
	protected static final String LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * @see #getLiteral()
	 */
	protected String literal = LITERAL_EDEFAULT;

	public String getLiteral() 
	{
		return literal;
	}

	/**
	 * Plain setter with no set-state tracking; notifies with feature ID 9 and the previous and new
	 * values.
	 */
	public void setLiteral(String newLiteral) 
	{
		String oldLiteral = literal;
		literal = newLiteral;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLiteral, literal));
	}

	/**
	 * The default value of the '{@link #getObject() <em>Object</em>}' attribute.
	 * @see #getObject()
	 */
	protected static final Object OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}' attribute.
	 * @see #getObject()
	 */
	protected Object object = OBJECT_EDEFAULT;

	public Object getObject() 
	{
		return object;
	}

	/**
	 * Accepts any object, null included; notifies with feature ID 10.
	 */
	public void setObject(Object newObject) 
	{
		Object oldObject = object;
		object = newObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldObject, object));
	}

	/**
	 * Same routing as for a Set event: IDs 4 to 7 remove otherEnd from the inherited lists without
	 * another inverse update, other non-negative IDs go to dynamic features, and a negative ID
	 * clears the container.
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
	 * Only IDs 9 and 10 differ from the Set event mapping; ID 8 still honours resolve for proxy
	 * resolution.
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
				return getLiteral();
			case 10:
				return getObject();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * Lists 4 to 7 are replaced by clearing and refilling from newValue, which must be a
	 * Collection or the cast fails.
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
				setLiteral((String)newValue);
				return;
			case 10:
				setObject(newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * Both own attributes are reset through their setters to null, since there is no flag to
	 * clear.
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
				setLiteral(LITERAL_EDEFAULT);
				return;
			case 10:
				setObject(OBJECT_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * Lists count as set only when created and non-empty; IDs 9 and 10 count as set when non-null,
	 * their defaults being null.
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
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case 10:
				return OBJECT_EDEFAULT == null ? object != null : !OBJECT_EDEFAULT.equals(object);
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

		// A non-null object is printed instead of the literal, so the literal is hidden even if it
		// is also set; with no object the literal prints, as null if absent. A closing parenthesis
		// follows either branch.
		if (object != null)
		{
			result.append("\n\tobject: ");
			result.append(EventHelper.objectToString(object));
		}
			
		else
		{  		
			result.append("\n\tliteral: ");
			result.append(literal);
		}

		result.append(')');
		return result.toString();
	}
}
