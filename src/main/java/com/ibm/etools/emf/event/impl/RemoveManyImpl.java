package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.RemoveMany;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Remove Many</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveManyImpl#getPositions <em>Positions</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveManyImpl#getLiterals <em>Literals</em>}</li>
 *   <li>{@link com.ibm.etools.emf.event.impl.RemoveManyImpl#getObjects <em>Objects</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RemoveManyImpl extends EventImpl implements RemoveMany {
	/**
	 * The cached value of the '{@link #getPositions() <em>Positions</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPositions()
	 * @generated
	 * @ordered
	 */
	protected EList positions = null;

	/**
	 * The cached value of the '{@link #getLiterals() <em>Literals</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiterals()
	 * @generated
	 * @ordered
	 */
	protected EList literals = null;

	/**
	 * The cached value of the '{@link #getObjects() <em>Objects</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjects()
	 * @generated
	 * @ordered
	 */
	protected EList objects = null;

	// Cached element types of the data type lists.
	static Class integerClass;
	static Class stringClass;
	static Class objectClass;

	/**
	 * Constructs an unattached RemoveMany event.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RemoveManyImpl() {
		super();
	}

	/**
	 * Gets the event kind.
	 * REMOVE_MANY.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return The {@link EventKind#REMOVE_MANY_LITERAL REMOVE_MANY} event literal.
	 * @generated
	 */
	public EventKind getEventKind() {
		return EventKind.REMOVE_MANY_LITERAL;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getRemoveMany();
	}

	/**
	 * Returns the value of the '<em><b>Positions</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.Integer}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * 
	 * 		  a list of positions for each removed element, if this is an ordered feature.
	 * 		
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Positions</em>' attribute list.
	 * @see com.ibm.etools.emf.event.EventPackage#getRemoveMany_Positions()
	 * @model type="java.lang.Integer"
	 * @generated
	 */
	public EList getPositions() {
		if (positions == null) {
			Class componentClass;
			if (integerClass == null) {
				try {
					componentClass = Class.forName("[Ljava.lang.Integer;").getComponentType();
				}
				catch (ClassNotFoundException exception) {
					throw new NoClassDefFoundError(exception.getMessage());
				}
				integerClass = componentClass;
			} else {
				componentClass = integerClass;
			}
			positions = new EDataTypeUniqueEList(componentClass, this, EventPackage.REMOVE_MANY__POSITIONS);
		}
		return positions;
	}

	/**
	 * Returns the value of the '<em><b>Literals</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * 
	 * 		  the removed values, as literals, if the removed objects were more primitive values.
	 * 		
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Literals</em>' attribute list.
	 * @see com.ibm.etools.emf.event.EventPackage#getRemoveMany_Literals()
	 * @model type="java.lang.String"
	 * @generated
	 */
	public EList getLiterals() {
		if (literals == null) {
			Class componentClass;
			if (stringClass == null) {
				try {
					componentClass = Class.forName("[Ljava.lang.String;").getComponentType();
				}
				catch (ClassNotFoundException exception) {
					throw new NoClassDefFoundError(exception.getMessage());
				}
				stringClass = componentClass;
			} else {
				componentClass = stringClass;
			}
			literals = new EDataTypeUniqueEList(componentClass, this, EventPackage.REMOVE_MANY__LITERALS);
		}
		return literals;
	}

	/**
	 * Returns the value of the '<em><b>Objects</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.Object}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * <!-- begin-model-doc -->
	 * 
	 * 		  a list of all removed objects, if they are non-primitive.
	 * 		
	 * <!-- end-model-doc -->
	 * @return the value of the '<em>Objects</em>' attribute list.
	 * @see com.ibm.etools.emf.event.EventPackage#getRemoveMany_Objects()
	 * @model transient="true" type="java.lang.Object"
	 * @generated
	 */
	public EList getObjects() {
		if (objects == null) {
			Class componentClass;
			if (objectClass == null) {
				try {
					componentClass = Class.forName("[Ljava.lang.Object;").getComponentType();
				}
				catch (ClassNotFoundException exception) {
					throw new NoClassDefFoundError(exception.getMessage());
				}
				objectClass = componentClass;
			} else {
				componentClass = objectClass;
			}
			objects = new EDataTypeUniqueEList(componentClass, this, EventPackage.REMOVE_MANY__OBJECTS);
		}
		return objects;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, Class baseClass, NotificationChain msgs) {
		if (featureID >= 0) {
			switch (eDerivedStructuralFeatureID(featureID, baseClass)) {
				case EventPackage.REMOVE_MANY__ADDED_EOBJECTS:
					return ((InternalEList)getAddedEObjects()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE_MANY__ADDED_DESCRIPTORS:
					return ((InternalEList)getAddedDescriptors()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE_MANY__REMOVED_DESCRIPTORS:
					return ((InternalEList)getRemovedDescriptors()).basicRemove(otherEnd, msgs);
				case EventPackage.REMOVE_MANY__REMOVED_EOBJECTS:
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
			case EventPackage.REMOVE_MANY__EVENT_KIND:
				return getEventKind();
			case EventPackage.REMOVE_MANY__NOTIFIER_URI:
				return getNotifierURI();
			case EventPackage.REMOVE_MANY__FEATURE_NAME:
				return getFeatureName();
			case EventPackage.REMOVE_MANY__NOTIFIER:
				return getNotifier();
			case EventPackage.REMOVE_MANY__ADDED_EOBJECTS:
				return getAddedEObjects();
			case EventPackage.REMOVE_MANY__ADDED_DESCRIPTORS:
				return getAddedDescriptors();
			case EventPackage.REMOVE_MANY__REMOVED_DESCRIPTORS:
				return getRemovedDescriptors();
			case EventPackage.REMOVE_MANY__REMOVED_EOBJECTS:
				return getRemovedEObjects();
			case EventPackage.REMOVE_MANY__FEATURE:
				if (resolve) return getFeature();
				return basicGetFeature();
			case EventPackage.REMOVE_MANY__POSITIONS:
				return getPositions();
			case EventPackage.REMOVE_MANY__LITERALS:
				return getLiterals();
			case EventPackage.REMOVE_MANY__OBJECTS:
				return getObjects();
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
			case EventPackage.REMOVE_MANY__NOTIFIER_URI:
				setNotifierURI((String)newValue);
				return;
			case EventPackage.REMOVE_MANY__FEATURE_NAME:
				setFeatureName((String)newValue);
				return;
			case EventPackage.REMOVE_MANY__NOTIFIER:
				setNotifier((Notifier)newValue);
				return;
			case EventPackage.REMOVE_MANY__ADDED_EOBJECTS:
				getAddedEObjects().clear();
				getAddedEObjects().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__ADDED_DESCRIPTORS:
				getAddedDescriptors().clear();
				getAddedDescriptors().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__REMOVED_DESCRIPTORS:
				getRemovedDescriptors().clear();
				getRemovedDescriptors().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__REMOVED_EOBJECTS:
				getRemovedEObjects().clear();
				getRemovedEObjects().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__FEATURE:
				setFeature((EStructuralFeature)newValue);
				return;
			case EventPackage.REMOVE_MANY__POSITIONS:
				getPositions().clear();
				getPositions().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__LITERALS:
				getLiterals().clear();
				getLiterals().addAll((Collection)newValue);
				return;
			case EventPackage.REMOVE_MANY__OBJECTS:
				getObjects().clear();
				getObjects().addAll((Collection)newValue);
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
			case EventPackage.REMOVE_MANY__NOTIFIER_URI:
				setNotifierURI(NOTIFIER_URI_EDEFAULT);
				return;
			case EventPackage.REMOVE_MANY__FEATURE_NAME:
				setFeatureName(FEATURE_NAME_EDEFAULT);
				return;
			case EventPackage.REMOVE_MANY__NOTIFIER:
				setNotifier(NOTIFIER_EDEFAULT);
				return;
			case EventPackage.REMOVE_MANY__ADDED_EOBJECTS:
				getAddedEObjects().clear();
				return;
			case EventPackage.REMOVE_MANY__ADDED_DESCRIPTORS:
				getAddedDescriptors().clear();
				return;
			case EventPackage.REMOVE_MANY__REMOVED_DESCRIPTORS:
				getRemovedDescriptors().clear();
				return;
			case EventPackage.REMOVE_MANY__REMOVED_EOBJECTS:
				getRemovedEObjects().clear();
				return;
			case EventPackage.REMOVE_MANY__FEATURE:
				setFeature((EStructuralFeature)null);
				return;
			case EventPackage.REMOVE_MANY__POSITIONS:
				getPositions().clear();
				return;
			case EventPackage.REMOVE_MANY__LITERALS:
				getLiterals().clear();
				return;
			case EventPackage.REMOVE_MANY__OBJECTS:
				getObjects().clear();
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
			case EventPackage.REMOVE_MANY__EVENT_KIND:
				return getEventKind() != EventKind.SET_LITERAL;
			case EventPackage.REMOVE_MANY__NOTIFIER_URI:
				return NOTIFIER_URI_EDEFAULT == null ? notifierURI != null : !NOTIFIER_URI_EDEFAULT.equals(notifierURI);
			case EventPackage.REMOVE_MANY__FEATURE_NAME:
				return FEATURE_NAME_EDEFAULT == null ? featureName != null : !FEATURE_NAME_EDEFAULT.equals(featureName);
			case EventPackage.REMOVE_MANY__NOTIFIER:
				return NOTIFIER_EDEFAULT == null ? notifier != null : !NOTIFIER_EDEFAULT.equals(notifier);
			case EventPackage.REMOVE_MANY__ADDED_EOBJECTS:
				return addedEObjects != null && !addedEObjects.isEmpty();
			case EventPackage.REMOVE_MANY__ADDED_DESCRIPTORS:
				return addedDescriptors != null && !addedDescriptors.isEmpty();
			case EventPackage.REMOVE_MANY__REMOVED_DESCRIPTORS:
				return removedDescriptors != null && !removedDescriptors.isEmpty();
			case EventPackage.REMOVE_MANY__REMOVED_EOBJECTS:
				return removedEObjects != null && !removedEObjects.isEmpty();
			case EventPackage.REMOVE_MANY__FEATURE:
				return feature != null;
			case EventPackage.REMOVE_MANY__POSITIONS:
				return positions != null && !positions.isEmpty();
			case EventPackage.REMOVE_MANY__LITERALS:
				return literals != null && !literals.isEmpty();
			case EventPackage.REMOVE_MANY__OBJECTS:
				return objects != null && !objects.isEmpty();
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
		result.append("\n\tpositions: ");
		result.append(positions);
		if (objects == null || objects.size() == 0) {
			result.append("\n\tliterals: ");
			result.append(literals);
		} else {
			String indent = (objects.size() > 1 ? "\n\t\t" : "");
			result.append("\n\tobjects: [");
			int size = objects.size();
			for (int i = 0; i < size; ++ i) {
				if (i > 0)
					result.append(", ");
				result.append(indent);
				result.append(EventHelper.objectToString(objects.get(i)));
			}
			result.append ("]");
		}
		return result.toString();
	}

} //RemoveManyImpl
