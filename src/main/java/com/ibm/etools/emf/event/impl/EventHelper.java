package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.FeatureKind;
import com.ibm.etools.emf.event.NotifierKind;

import java.util.List;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The part shared by the reader and the writer of events: naming objects by URI relative to
 * the top notifier, a Resource or an EObject, so that events recorded on a model replay on a
 * copy of it, and resolving the notifier and feature of an event.
 */
public class EventHelper {

	protected Notifier topNotifier;
	protected ResourceSet defaultResourceSet;

	protected EventHelper(Notifier topNotifier, ResourceSet defaultResourceSet) {
		this.topNotifier = topNotifier;
		this.defaultResourceSet = defaultResourceSet;
	}

	public Notifier getTopNotifier() {
		return topNotifier;
	}

	/**
	 * A resource gives its URI and an object in a resource its full URI. An object under an
	 * EObject top gives only a fragment, its path from the top, which is empty for the top.
	 */
	public String getURIString(Notifier notifier) {
		if (notifier instanceof Resource)
			return ((Resource) notifier).getURI().toString();
		EObject eObj = (EObject) notifier;
		if ((topNotifier instanceof EObject) && EcoreUtil.isAncestor((EObject) topNotifier, eObj))
			return "#" + EcoreUtil.getRelativeURIFragmentPath((EObject) topNotifier, eObj);
		return EcoreUtil.getURI(eObj).toString();
	}

	/**
	 * Resolves a URI made by getURIString against this helper's own top notifier; any other URI
	 * is resolved in the default resource set, without loading; null when nothing matches.
	 */
	public EObject getEObjectFromURI(String uriString) {
		URI uri = URI.createURI(uriString);
		if ((topNotifier instanceof Resource) && uri.trimFragment().equals(((Resource) topNotifier).getURI()))
			return ((Resource) topNotifier).getEObject(uri.fragment());
		if ((topNotifier instanceof EObject) && uriString.startsWith("#")) {
			if (uri.fragment().length() == 0)
				return (EObject) topNotifier;
			return EcoreUtil.getEObject((EObject) topNotifier, uri.fragment());
		}
		return defaultResourceSet.getEObject(uri, false);
	}

	/**
	 * Event ids have the form "event:N/P"; see EventWriterHelper.constructEventId.
	 */
	public boolean isEventId(String value) {
		return (value != null) && value.startsWith("event:");
	}

	public NotifierKind getNotifierKind(Event e) {
		if ((topNotifier instanceof Resource) && getURIString(topNotifier).equals(e.getNotifierURI()))
			return NotifierKind.RESOURCE_LITERAL;
		return NotifierKind.EOBJECT_LITERAL;
	}

	/**
	 * Resolved from the notifier URI on every call, since the event may still hold the notifier
	 * of another model.
	 */
	public Notifier getNotifier(Event e) {
		if (getNotifierKind(e) == NotifierKind.RESOURCE_LITERAL)
			return topNotifier;
		return getEObjectFromURI(e.getNotifierURI());
	}

	/**
	 * The notifier's feature named by the event; null for a resource.
	 */
	public EStructuralFeature getFeature(Event e) {
		if (getNotifierKind(e) == NotifierKind.RESOURCE_LITERAL)
			return null;
		return ((EObject) getNotifier(e)).eClass().getEStructuralFeature(e.getFeatureName());
	}

	public FeatureKind getFeatureKind(Event e) {
		if (getFeature(e) instanceof EAttribute)
			return FeatureKind.ATTRIBUTE_LITERAL;
		return FeatureKind.REFERENCE_LITERAL;
	}

	/**
	 * The resource's contents, or the list of the many-valued feature.
	 */
	public EList getNotifierContents(Event e) {
		if (getNotifierKind(e) == NotifierKind.RESOURCE_LITERAL)
			return ((Resource) topNotifier).getContents();
		return (EList) ((EObject) getNotifier(e)).eGet(getFeature(e));
	}

	public boolean isContainedInTopNotifier(EObject eObj) {
		if (topNotifier instanceof Resource)
			return EcoreUtil.isAncestor((Resource) topNotifier, eObj);
		return EcoreUtil.isAncestor((EObject) topNotifier, eObj);
	}

	/**
	 * Sets on "to" each changeable attribute set on "from", and unsets the others.
	 */
	public void copyAttributes(EObject to, EObject from) {
		List attributes = from.eClass().getEAllAttributes();
		for (int a = 0, size = attributes.size(); a < size; a++) {
			EAttribute attribute = (EAttribute) attributes.get(a);
			if (attribute.isChangeable()) {
				if (from.eIsSet(attribute))
					to.eSet(attribute, from.eGet(attribute));
				else
					to.eUnset(attribute);
			}
		}
	}

	/**
	 * True when both are null, or both have the same class, the same attributes set and equal
	 * values.
	 */
	public static boolean identicalAttributes(EObject eObj1, EObject eObj2) {
		if ((eObj1 == null) || (eObj2 == null))
			return eObj1 == eObj2;
		if (eObj1.eClass() != eObj2.eClass())
			return false;
		List attributes = eObj1.eClass().getEAllAttributes();
		for (int a = 0, size = attributes.size(); a < size; a++) {
			EAttribute attribute = (EAttribute) attributes.get(a);
			if (eObj1.eIsSet(attribute) != eObj2.eIsSet(attribute))
				return false;
			Object value = eObj1.eGet(attribute);
			if ((value == null) ? eObj2.eGet(attribute) != null : !value.equals(eObj2.eGet(attribute)))
				return false;
		}
		return true;
	}

	/**
	 * A list prints its elements, an EObject its class name and its set attributes, for example
	 * "Book (title: T1)".
	 */
	public static String objectToString(Object object) {
		if (object instanceof List) {
			StringBuffer result = new StringBuffer("[");
			List list = (List) object;
			for (int i = 0, size = list.size(); i < size; i++) {
				if (i > 0)
					result.append(", ");
				result.append(objectToString(list.get(i)));
			}
			return result.append(']').toString();
		}
		if (!(object instanceof EObject))
			return String.valueOf(object);
		EObject eObj = (EObject) object;
		StringBuffer result = new StringBuffer(eObj.eClass().getName());
		result.append(" (");
		List attributes = eObj.eClass().getEAllAttributes();
		String separator = "";
		for (int a = 0, size = attributes.size(); a < size; a++) {
			EAttribute attribute = (EAttribute) attributes.get(a);
			if (eObj.eIsSet(attribute)) {
				result.append(separator);
				result.append(attribute.getName());
				result.append(": ");
				result.append(objectToString(eObj.eGet(attribute)));
				separator = ", ";
			}
		}
		return result.append(')').toString();
	}

	/**
	 * The event adapter attached to the top notifier, or null.
	 */
	public EventAdapter getEventAdapter() {
		return (EventAdapter) EcoreUtil.getExistingAdapter(topNotifier, EventAdapter.EVENT_ADAPTER);
	}

	public void attachEventAdapter(List eventsList) {
		topNotifier.eAdapters().add(new EventAdapter(topNotifier, eventsList, defaultResourceSet));
	}
}
