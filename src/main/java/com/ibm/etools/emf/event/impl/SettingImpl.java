/*
 * Holds one named setting: a reference name, a string value and an integer position, with defaults
 * null, null and -1. Each setter fires an EMF SET notification tagged with feature ID 0, 1 or 2
 * when an adapter listens. The reflective methods route by those IDs, boxing the position as an
 * Integer in eGet and unboxing it in eSet. No attribute keeps a set flag, so whether a feature
 * counts as set is decided by comparing it with its default.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Setting;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SettingImpl extends EObjectImpl implements Setting 
{
	protected SettingImpl() 
	{
		super();
	}

	/**
	 * Returns the metaclass for Setting from the package singleton.
	 */
	protected EClass eStaticClass() 
	{
		return EventPackage.eINSTANCE.getSetting();
	}

	/**
	 * The default value of the '{@link #getRefName() <em>Ref Name</em>}' attribute.
	 * @see #getRefName()
	 */
	protected static final String REF_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRefName() <em>Ref Name</em>}' attribute.
	 * @see #getRefName()
	 */
	protected String refName = REF_NAME_EDEFAULT;

	public String getRefName() 
	{
		return refName;
	}

	public void setRefName(String newRefName) 
	{
		String oldRefName = refName;
		refName = newRefName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRefName, refName));
	}

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected String value = VALUE_EDEFAULT;

	public String getValue() 
	{
		return value;
	}

	public void setValue(String newValue) 
	{
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected static final int POSITION_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 * @see #getPosition()
	 */
	protected int position = POSITION_EDEFAULT;

	public int getPosition() 
	{
		return position;
	}

	/**
	 * Any int is accepted, but -1 is the default, so storing -1 makes eIsSet report the position
	 * as unset.
	 */
	public void setPosition(int newPosition) 
	{
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPosition, position));
	}

	public Object eGet(EStructuralFeature eFeature, boolean resolve) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
				return getRefName();
			case 1:
				return getValue();
			case 2:
				return new Integer(getPosition());
		}
		return eDynamicGet(eFeature, resolve);
	}

	public void eSet(EStructuralFeature eFeature, Object newValue) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
				setRefName((String)newValue);
				return;
			case 1:
				setValue((String)newValue);
				return;
			case 2:
				// newValue must be a non-null Integer: null fails on unboxing with a
				// NullPointerException and any other type fails the cast.
				setPosition(((Integer)newValue).intValue());
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	public void eUnset(EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
				setRefName(REF_NAME_EDEFAULT);
				return;
			case 1:
				setValue(VALUE_EDEFAULT);
				return;
			case 2:
				// Unsetting writes -1 through setPosition, so listeners get an ordinary SET
				// notification rather than an UNSET.
				setPosition(POSITION_EDEFAULT);
				return;
		}
		eDynamicUnset(eFeature);
	}

	public boolean eIsSet(EStructuralFeature eFeature) 
	{
		switch (eDerivedStructuralFeatureID(eFeature)) 
		{
			case 0:
				return REF_NAME_EDEFAULT == null ? refName != null : !REF_NAME_EDEFAULT.equals(refName);
			case 1:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 2:
				return position != POSITION_EDEFAULT;
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * For refName a, value b and position 2 this appends " (refName: a, value: b, position: 2)" to
	 * the inherited text; proxies print only the inherited form.
	 */
	public String toString() 
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (refName: ");
		result.append(refName);
		result.append(", value: ");
		result.append(value);
		result.append(", position: ");
		result.append(position);
		result.append(')');
		return result.toString();
	}
}
