package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * The features that every event has. The subclasses give the event kind and handle the
 * reflective methods for these features, with the ids 0 to 8 used here.
 */
public abstract class EventImpl extends EObjectImpl implements Event {
	/**
	 * The default value of the '{@link #getNotifierURI() <em>Notifier URI</em>}' attribute.
	 */
	protected static final String NOTIFIER_URI_EDEFAULT = null;

	protected String notifierURI = NOTIFIER_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getFeatureName() <em>Feature Name</em>}' attribute.
	 */
	protected static final String FEATURE_NAME_EDEFAULT = null;

	protected String featureName = FEATURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getNotifier() <em>Notifier</em>}' attribute.
	 */
	protected static final Notifier NOTIFIER_EDEFAULT = null;

	protected Notifier notifier = NOTIFIER_EDEFAULT;

	protected EList addedEObjects = null;

	protected EList addedDescriptors = null;

	protected EList removedDescriptors = null;

	protected EList removedEObjects = null;

	protected EStructuralFeature feature = null;

	protected EventImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return EventPackage.eINSTANCE.getEvent();
	}

	public String getNotifierURI() {
		return notifierURI;
	}

	public void setNotifierURI(String newNotifierURI) {
		String oldNotifierURI = notifierURI;
		notifierURI = newNotifierURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNotifierURI, notifierURI));
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String newFeatureName) {
		String oldFeatureName = featureName;
		featureName = newFeatureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFeatureName, featureName));
	}

	public Notifier getNotifier() {
		return notifier;
	}

	public void setNotifier(Notifier newNotifier) {
		Notifier oldNotifier = notifier;
		notifier = newNotifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldNotifier, notifier));
	}

	/**
	 * The lists are containment lists, so a template added to one leaves its former container.
	 */
	public EList getAddedEObjects() {
		if (addedEObjects == null) {
			addedEObjects = new EObjectContainmentEList(EObject.class, this, 4);
		}
		return addedEObjects;
	}

	public EList getAddedDescriptors() {
		if (addedDescriptors == null) {
			addedDescriptors = new EObjectContainmentEList(EObjectDescriptor.class, this, 5);
		}
		return addedDescriptors;
	}

	public EList getRemovedDescriptors() {
		if (removedDescriptors == null) {
			removedDescriptors = new EObjectContainmentEList(EObjectDescriptor.class, this, 6);
		}
		return removedDescriptors;
	}

	public EList getRemovedEObjects() {
		if (removedEObjects == null) {
			removedEObjects = new EObjectContainmentEList(EObject.class, this, 7);
		}
		return removedEObjects;
	}

	/**
	 * Resolves the feature if it is a proxy.
	 */
	public EStructuralFeature getFeature() {
		if (feature != null && feature.eIsProxy()) {
			EStructuralFeature oldFeature = feature;
			feature = (EStructuralFeature)eResolveProxy((InternalEObject)feature);
			if (feature != oldFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldFeature, feature));
			}
		}
		return feature;
	}

	/**
	 * Returns the feature as stored, without resolving a proxy.
	 */
	public EStructuralFeature basicGetFeature() {
		return feature;
	}

	public void setFeature(EStructuralFeature newFeature) {
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFeature, feature));
	}

	/**
	 * Gives the kind, the notifier URI and the feature name; the subclasses append their own
	 * features.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(getEventKind().getName());
		result.append("\n\tnotifierURI: ");
		result.append(notifierURI);
		result.append("\n\tfeatureName: ");
		result.append(featureName);
		return result.toString();
	}
}
