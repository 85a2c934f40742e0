package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AddManyImpl extends EventImpl implements AddMany {
    /**
     * The cached value of the '{@link #getPositions() <em>Positions</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getPositions()
     */
    protected EList positions = null;

    /**
     * The cached value of the '{@link #getLiterals() <em>Literals</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getLiterals()
     */
    protected EList literals = null;

    /**
     * The cached value of the '{@link #getObjects() <em>Objects</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getObjects()
     */
    protected EList objects = null;

    /**
     * @generated This field/method will be replaced during code generation
     */
    public EventKind getEventKind() {
        return EventKind.ADD_MANY_LITERAL;
    }

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
	protected AddManyImpl() {
		super();
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getAddMany();
	}

	/**
	 * Cached element type of the literals list.
	 */
  static Class stringClass;

	/**
	 * Returns the value of the '<em><b>Literals</b></em>' attribute list.
	 * The list contents are of type {@link String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Literals</em>' attribute list.
	 * @generated This field/method will be replaced during code generation.
	 */
	public EList getLiterals() {
		if (literals == null) {
			Class theClass1 = stringClass;
			if (theClass1 == null) {
				try {
					theClass1 = Class.forName("[Ljava.lang.String;");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				theClass1 = theClass1.getComponentType();
				stringClass = theClass1;
			}
			literals = new EDataTypeUniqueEList(theClass1, this, 10);
		}
		return literals;
	}

	/**
	 * Cached element type of the objects list.
	 */
    static Class objectClass;

	/**
	 * Returns the value of the '<em><b>Objects</b></em>' attribute list.
	 * The list contents are of type {@link Object}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Objects</em>' attribute list.
	 * @generated This field/method will be replaced during code generation.
	 */
	public EList getObjects() {
		if (objects == null) {
			Class theClass1 = objectClass;
			if (theClass1 == null) {
				try {
					theClass1 = Class.forName("[Ljava.lang.Object;");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				theClass1 = theClass1.getComponentType();
				objectClass = theClass1;
			}
			objects = new EDataTypeUniqueEList(theClass1, this, 11);
		}
		return objects;
	}

	/**
	 * Cached element type of the positions list.
	 */
  static Class integerClass;

	/**
	 * Returns the value of the '<em><b>Positions</b></em>' attribute list.
	 * The list contents are of type {@link Integer}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Positions</em>' attribute list.
	 * @generated This field/method will be replaced during code generation.
	 */
	public EList getPositions() {
		if (positions == null) {
			Class theClass1 = integerClass;
			if (theClass1 == null) {
				try {
					theClass1 = Class.forName("[Ljava.lang.Integer;");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				theClass1 = theClass1.getComponentType();
				integerClass = theClass1;
			}
			positions = new EDataTypeUniqueEList(theClass1, this, 9);
		}
		return positions;
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case 4:
					return ((InternalEList) getAddedEObjects()).basicRemove(otherEnd, msgs);
				case 5:
					return ((InternalEList) getAddedDescriptors()).basicRemove(otherEnd, msgs);
				case 6:
					return ((InternalEList) getRemovedDescriptors()).basicRemove(otherEnd, msgs);
				case 7:
					return ((InternalEList) getRemovedEObjects()).basicRemove(otherEnd, msgs);
				default:
					return eDynamicInverseRemove(otherEnd, featureID, baseClass, msgs);
			}
		}
		return eBasicSetContainer(null, featureID, msgs);
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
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
				if (resolve) return getFeature();
				return basicGetFeature();
			case 9:
				return getPositions();
			case 10:
				return getLiterals();
			case 11:
				return getObjects();
		}
		return eDynamicGet(eFeature, resolve);
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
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
				getPositions().clear();
				getPositions().addAll((Collection)newValue);
				return;
			case 10:
				getLiterals().clear();
				getLiterals().addAll((Collection)newValue);
				return;
			case 11:
				getObjects().clear();
				getObjects().addAll((Collection)newValue);
				return;
		}
		eDynamicSet(eFeature, newValue);
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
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
			case 9:
				getPositions().clear();
				return;
			case 10:
				getLiterals().clear();
				return;
			case 11:
				getObjects().clear();
				return;
		}
		eDynamicUnset(eFeature);
	}

	/**
	 * @generated This field/method will be replaced during code generation.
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
				return positions != null && !positions.isEmpty();
			case 10:
				return literals != null && !literals.isEmpty();
			case 11:
				return objects != null && !objects.isEmpty();
		}
		return eDynamicIsSet(eFeature);
	}

	/**
	 * @generated This field/method will be replaced during code generation.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append("\n\tpositions: ");
		result.append(positions);
		if ((objects == null) || (objects.size() == 0))
		{
			result.append("\n\tliterals: ");
			result.append(literals);
		}
		else
		{
			String prefix = (objects.size() > 1 ? "\n\t\t" : "");
			result.append("\n\tobjects: [");
			for (int i = 0, size = objects.size(); i < size; i++)
			{
			  if (i > 0)
			    result.append(", "); 
			  result.append(prefix);
			  result.append(EventHelper.objectToString(objects.get(i)));
			}
			result.append("]");
		}
		return result.toString();
	}

}

// end of class AddManyImpl
