package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventFactory;
import com.ibm.etools.emf.event.FeatureKind;
import com.ibm.etools.emf.event.Setting;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds event descriptors for objects that changed. Objects recorded by scanOriginalObjects count
 * as original; any object without an EObjectData entry counts as new, and gets a full template and
 * descriptor the first time it is referenced.
 */
public class EventWriterHelper extends EventHelper {

	int nextEventId = 0; 
	private Map eObjectToDataMap = null;
	private EObject movedEObject = null;

	private Map getEObjectMap() {
		if (eObjectToDataMap == null) {
			eObjectToDataMap = new HashMap();
		}
		return eObjectToDataMap;
	}

	private EObjectData getEObjectData(EObject eObj) {
		Map eObjectToDataMap = getEObjectMap();
		return (EObjectData) eObjectToDataMap.get(eObj);
	}

	private EObjectData createEObjectData(EObject eObj) {
		Map eObjectToDataMap = getEObjectMap();
		EObjectData data = new EObjectData();
		eObjectToDataMap.put(eObj, data);
		return data;
	}

	public EventWriterHelper(Notifier topNotifier, ResourceSet defaultResourceSet) {
		super(topNotifier, defaultResourceSet);
	}


	/**
	 * Recurses through eContents, so every object contained at any depth is registered. Scanning
	 * the same object twice replaces its EObjectData and drops any event id it already held.
	 */
	public void scanOriginalObjects(EList objects) {
		int size = objects.size();
		for (int i = 0; i < size; i++) {
			EObject obj = (EObject) objects.get(i);
			createEObjectData(obj);
			EList contents = obj.eContents();
			scanOriginalObjects(contents);
		}
	}
	
	public void scanOriginalObjects(ResourceSet resSet) {
		int size = resSet.getResources().size();
		for (int r = 0; r < size; r++) {
			Resource res = (Resource) resSet.getResources().get(r);
			scanOriginalObjects(res.getContents());
		}		
	}
	
	protected boolean isNewObject(EObject obj) {
		EObjectData eObjData = getEObjectData(obj);
		if (eObjData == null) {
			return true;
		}
		return false;
	}

	/**
	 * A notifier is visible if it is the top notifier, lies directly in it as a resource, or has
	 * it somewhere in its container chain.
	 */
	public boolean isNotifierVisible(Notifier notifier) {
		if (notifier.equals(topNotifier)) {
			return true;
		} else if (notifier instanceof EObject) {
			EObject eObj = (EObject) notifier;
			if (topNotifier.equals(eObj.eResource())) {
				return true;
			} else {
				return isEObjectVisible(eObj);
			}
		}
		return false;
	}

	/**
	 * Walks up eContainer until it reaches topNotifier (true) or a root (false).
	 */
	protected boolean isEObjectVisible(EObject eObject) {
		if (topNotifier.equals(eObject.eContainer())) {
			return true;
		} else if (eObject.eContainer() != null) {
			return isEObjectVisible(eObject.eContainer());
		} else {
			return false;
		}
	}
	
	/**
	 * Attribute values are serialized by the factory of the feature's data type. Every other kind
	 * of value must be an EObject, or the cast fails.
	 */
	public String convertValueToString(Event e, Object value, boolean isCreate) {
		if (getFeatureKind(e) == FeatureKind.ATTRIBUTE_LITERAL) {
			EStructuralFeature sf = getFeature(e);
			EDataType sfType = (EDataType) sf.getEType();
			EFactory eFactory = sfType.getEPackage().getEFactoryInstance();
			return eFactory.convertToString(sfType,value);
		} else {
			EObject eObj = (EObject) value;
			// EMF notifies the removal of an object moved to another container in one call only once
			// it is there. While it is described, it and its contents count as deleted, as after a
			// removal in a call of its own, so that the add takes the re-insert path and both events
			// share its id.
			if (!isCreate && isContainmentRef(e) && (eObj != null)
					&& ((eObj.eContainer() != getNotifier(e)) || (eObj.eContainmentFeature() != getFeature(e))))
				movedEObject = eObj;
			String literal = createDescriptorIfNeeded(e, eObj, isCreate);
			movedEObject = null;
			return literal;
		}
	}

	/**
	 * Returns null for a null object. A new object gets a full descriptor, and the return value is
	 * its event id. For an original object that was removed and not put back, the first delete
	 * event gets the full descriptor. Each later delete event gets the single shared empty
	 * template and descriptor, which are moved out of the previous delete event.
	 */
	protected String createDescriptorIfNeeded(Event e, EObject eObj, boolean isCreate) {
		String value = null;
		if (eObj != null) {
			if (isNewObject(eObj)) {
				createEObjectData(eObj);
				value = createDescriptor(e, eObj, isCreate);
			} else {
				// Original object case
				EObjectData eObjData = getEObjectData(eObj);
				//If the object has been deleted, and has not been reinserted during this transaction
				if (((eObj.eResource() == null) && (!isContainedInTopNotifier(eObj))) || EcoreUtil.isAncestor(movedEObject, eObj)) {
					if (!isCreate) {
						if (eObjData.getFirstDeleteEvent() == null) {
							// Set first, so that a reference back to this object from its own
							// settings gets only its id.
							eObjData.setFirstDeleteEvent(e);
							createDescriptor(e, eObj, isCreate);
						} else if ((eObjData.getFirstDeleteEvent() != e) && (eObjData.getLastDeleteEvent() != e)) {
							// Must run before the add, so that the shared empty entries are taken
							// out of the previous event while their index there is still known.
							eObjData.unsetLastDeleteEvent();
							// Read before the add, so it is the index the empty template takes.
							int nextEObjectPos = e.getRemovedEObjects().size();
							e.getRemovedEObjects().add(eObjData.getEmptyTemplate(eObj));
							e.getRemovedDescriptors().add(eObjData.getEmptyDescriptor(eObj, nextEObjectPos));
							eObjData.setLastDeleteEvent(e);
						}
					}
					//Return reference
					value = getEObjectData(eObj).getEventId();
				} else {
					// The object was removed and then re-inserted. A create-side descriptor is
					// built, and the parts identical to the first delete descriptor are dropped
					// from both sides.
					Event firstDeleteEvent = eObjData.getFirstDeleteEvent();
					if (firstDeleteEvent != null) {
						// Unset first, so that a reference back to this object from its own
						// settings does not describe it again.
						eObjData.unsetFirstDeleteEvent();
						createDescriptor(e, eObj, isCreate);
						removeIdenticalDescriptors(e, firstDeleteEvent);
						eObjData.unsetLastDeleteEvent();
					}
					String eventId = getEObjectData(eObj).getEventId();
					// Containment values point at the event id; everything else, or an object with
					// no id, is referenced by URI.
					if (isContainmentRef(e) && (eventId != null)) {
						value = eventId;
					} else {
						// Reference the object by its URI
						value = getURIString(eObj);
					}
				}
			}
		}
		return value;

	}

	private boolean isContainmentRef(Event e) {
		EStructuralFeature sf = getFeature(e);
		// No feature at all is treated as a containment.
		if (sf == null) {
			return true;
		}
		if ((!(sf instanceof EReference)) || (!((EReference) sf).isContainment())) {
			return false;
		}
		return true;	
	}
	
	protected EObject createEmptyTemplate(EObject eObj) {
		EObject templateEObj = EcoreUtil.create(eObj.eClass());
		return templateEObj;
	}

	protected EObjectDescriptor createEmptyDescriptor(EObject eObj) {
		EObjectDescriptor d = EventFactory.eINSTANCE.createEObjectDescriptor();
		d.setEventId(getEObjectData(eObj).getEventId());
		return d;
	}

	/**
	 * The template must be in the list before constructEventId runs, because the id encodes its
	 * index; otherwise the id would be null. The position is taken before the settings are filled,
	 * because the recursion through createSettings appends more templates and descriptors.
	 */
	protected String createDescriptor(Event e, EObject eObj, boolean isCreate) {
		EList templates = isCreate ? e.getAddedEObjects() : e.getRemovedEObjects();
		EList descriptors = isCreate ? e.getAddedDescriptors() : e.getRemovedDescriptors();
		
		EObject template = createEmptyTemplate(eObj);
		int eObjectPos = templates.size();
		templates.add(template);
		EObjectData eObjData = getEObjectData(eObj);
		String eventId = eObjData.getEventId();
		// An id, once assigned, is reused for all later descriptors of the same object.
		if (eventId == null) {
			eventId = constructEventId(e, isCreate, template);
			eObjData.setEventId(eventId);
		}
		// Save the position of the EObject template in the descriptor
		EObjectDescriptor descriptor = EventFactory.eINSTANCE.createEObjectDescriptor();
		descriptor.setEventId(eventId);
		descriptor.setEObjectPosition(eObjectPos);
		descriptors.add(descriptor);

		//Fill template and Descriptor
		copyAttributes(template, eObj);
		EClass c = eObj.eClass();
		// allReferences includes all references and containments
		EList allRefs = c.getEAllReferences();
		int size = allRefs.size();
		for (int r = 0; r < size; r++) {
			EReference refToChild = (EReference) allRefs.get(r);
			Object values = eObj.eGet(refToChild);
			createSettings(e, refToChild, descriptor.getSettings(), values, isCreate);
		}
		return eventId;

	}

	/**
	 * Example: with nextEventId 3 and the template at index 2, a create gives "event:3/2" and a
	 * delete gives "event:3/-2". The counter advances once per id created.
	 */
	protected String constructEventId(Event e, boolean isCreate, EObject eObj) {
		// If eObj is not in the attached list of the Event, no id is defined
		EList list = isCreate ? e.getAddedEObjects() : e.getRemovedEObjects();
		int pos = list.indexOf(eObj);
		if (pos == -1) {
			//Not attached to the appropriate Event list
			return null;
		} else {
			String uri = new Integer(nextEventId++).toString();
			// If uri ends with #/, append "0" to the end.
			if (uri.endsWith("#/")) {
				uri += "0";
			}
			String eventId = "event:";
			eventId += uri;	
			eventId += "/";
			if (!isCreate) {
				eventId += "-";
			}	
			eventId += pos;
			return eventId;				
		}
	}

	protected void createSettings(Event e, EReference refToChild, EList settings, Object values, boolean isCreate) {
		// Container references are skipped, so the walk only goes down or across, never back up. A
		// null single value adds no setting.
		if ((values != null) && (!refToChild.isContainer())) {
			if (refToChild.isMany()) {
				EList list = (EList) values;
				int size = list.size();
				for (int v = 0; v < size; v++) {
					Setting setting = EventFactory.eINSTANCE.createSetting();
					setting.setRefName(refToChild.getName());
					EObject child = (EObject) list.get(v);
					setting.setValue(createDescriptorIfNeeded(e, child, isCreate));
					// Many-valued settings record the list index; single-valued ones use -1.
					setting.setPosition(v);
					settings.add(setting);
				}
			} else {
				Setting setting = EventFactory.eINSTANCE.createSetting();
				setting.setRefName(refToChild.getName());
				EObject child = (EObject) values;
				setting.setValue(createDescriptorIfNeeded(e, child, isCreate));
				setting.setPosition(-1);
				settings.add(setting);
			}
		}
	}

	/**
	 * Returns the index of the first descriptor with the same id, or -1.
	 */
	protected int findMatchingId(String thisId, EList list) {
		int size = list.size();
		for (int i = 0; i < size; i++) {
			EObjectDescriptor otherDescriptor = (EObjectDescriptor) list.get(i);
			if (thisId.equals(otherDescriptor.getEventId())) {
				return i;
			}
		}
		return -1;
	}

	// This case arises when an original object was deleted and then added back,
	// comprising a transient operation. The descriptors and their associated EObject
	// templates are removed, which also requires renumbering all 'pointers' to the
	// EObject templates. Attributes and referential settings of both sides are
	// compared and removed if they are the same.
	protected void removeIdenticalDescriptors(Event createEvent, Event deleteEvent) {
		EList createTemplates = createEvent.getAddedEObjects();
		EList deleteTemplates = deleteEvent.getRemovedEObjects();
		EList createDescriptors = createEvent.getAddedDescriptors();
		EList deleteDescriptors = deleteEvent.getRemovedDescriptors();
		
		// The size is read again on every pass because descriptors are removed inside the loop.
		// The decrement at removal keeps the next descriptor from being skipped.
		for (int createDescPos = 0; createDescPos < createDescriptors.size(); createDescPos++) {
			EObjectDescriptor createDescriptor = (EObjectDescriptor) createDescriptors.get(createDescPos);
			int createTemplatePos = createDescriptor.getEObjectPosition();
			EObject createTemplate =  createTemplatePos == -1 ? null : (EObject) createTemplates.get(createTemplatePos);
			int deleteDescPos = findMatchingId(createDescriptor.getEventId(), deleteDescriptors);
			if (deleteDescPos != -1) {
				EObjectDescriptor deleteDescriptor = (EObjectDescriptor) deleteDescriptors.get(deleteDescPos);
				int deleteTemplatePos = deleteDescriptor.getEObjectPosition();
				EObject deleteTemplate =  deleteTemplatePos == -1 ? null : (EObject) deleteTemplates.get(deleteTemplatePos);
				boolean attributesMatch = EventHelper.identicalAttributes(createTemplate, deleteTemplate);
				if (attributesMatch) {
					removeTemplate(createDescriptor, createTemplatePos, createTemplates, createDescriptors);
					removeTemplate(deleteDescriptor, deleteTemplatePos, deleteTemplates, deleteDescriptors);
				}
				boolean referencesMatch = compareReferences(createDescriptor.getSettings(), deleteDescriptor.getSettings()) ;
				if (referencesMatch) {
					createDescriptor.getSettings().clear();
					deleteDescriptor.getSettings().clear();
				}
				// If, after comparison, both attributes and references turn out to 
				// match, remove both descriptors
				if (attributesMatch && referencesMatch) {
					createDescriptors.remove(createDescPos--);
					deleteDescriptors.remove(deleteDescPos);
				}		
			}
		}
	}
	
	/**
	 * Removing a template shifts later indices down. Example: removing index 2 turns positions 3
	 * and 4 into 2 and 3. The descriptor's own position is set to -1 first, so the loop leaves it
	 * alone.
	 */
	private void removeTemplate(EObjectDescriptor desc, int templatePos, EList templates, EList descriptors) {
		if (templatePos == -1) {
			//Nothing to remove
			return;
		}
		desc.setEObjectPosition(-1);
		templates.remove(templatePos);
		// Now renumber all template indices above removed one
		int size = descriptors.size();
		for (int d = 0; d < size; d++) {
			EObjectDescriptor otherDesc = (EObjectDescriptor) descriptors.get(d);
			if (otherDesc.getEObjectPosition() > templatePos) {
				otherDesc.setEObjectPosition(otherDesc.getEObjectPosition()  - 1);
			}				
		}
	}

	/**
	 * Order-sensitive. Settings match only if they appear in the same order, with equal names and
	 * values.
	 */
	protected boolean compareReferences(EList settings1, EList settings2) {
		if (settings1.size() != settings2.size()) {
			return false;
		} else {
			int size = settings1.size();
			for (int i = 0; i < size; i++) {
				Setting rs1 = (Setting) settings1.get(i);
				Setting rs2 = (Setting) settings2.get(i);
				if (!rs1.getRefName().equals(rs2.getRefName())) {
					return false;
				}
				if (!rs1.getValue().equals(rs2.getValue())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Per-object state: its event id, the delete events it appears in, and the one empty template
	 * and descriptor shared across delete events.
	 */
	protected class EObjectData {
		String eventId = null;
		Event firstDeleteEvent = null;
		Event lastDeleteEvent = null;
		EObject emptyTemplate = null;
		EObjectDescriptor emptyDescriptor = null;

		public void setEventId(String eventId) {
			this.eventId = eventId;
		}
		
		public void setFirstDeleteEvent(Event firstDeleteEvent) {
			this.firstDeleteEvent = firstDeleteEvent;
		}
		
		public void unsetFirstDeleteEvent() {
			firstDeleteEvent = null;
		}
		
		public void setLastDeleteEvent(Event lastDeleteEvent) {
			this.lastDeleteEvent = lastDeleteEvent;
		}
		
		public void unsetLastDeleteEvent() {	
			if (getLastDeleteEvent() == null) {
				return;
			} else {
				EList templates = getLastDeleteEvent().getRemovedEObjects();
				EList descriptors =  getLastDeleteEvent().getRemovedDescriptors();
				// The index is taken before removal, so that the positions above it can be shifted
				// down.
				int templatePos = templates.indexOf(emptyTemplate);
				templates.remove(emptyTemplate);
				descriptors.remove(emptyDescriptor);
				// Now renumber all template indices above removed one
				int size = descriptors.size();
				for (int d = 0; d < size; d++) {
					EObjectDescriptor desc = (EObjectDescriptor) descriptors.get(d);
					if (desc.getEObjectPosition() > templatePos) {
						desc.setEObjectPosition(desc.getEObjectPosition()  - 1);
					}				
				}
				setLastDeleteEvent(null);
			}
		}

		EObjectData() {
			
		}
		
		public String getEventId() {
			return eventId;
		}
		
		public Event getFirstDeleteEvent() {
			return firstDeleteEvent;
		}
		
		public Event getLastDeleteEvent() {
			return lastDeleteEvent;
		}
		
		/**
		 * Created once per object and then reused. It can therefore sit in only one event's lists
		 * at a time.
		 */
		public EObject getEmptyTemplate(EObject eObj) {
			if (emptyTemplate == null) {
				emptyTemplate = createEmptyTemplate(eObj);
			} 
			return emptyTemplate;
		}
		
		/**
		 * The position is overwritten on every call to match the event the descriptor is being
		 * added to.
		 */
		public EObject getEmptyDescriptor(EObject eObj, int eObjectPos) {
			if (emptyDescriptor == null) {
				emptyDescriptor = createEmptyDescriptor(eObj);
			} 
			emptyDescriptor.setEObjectPosition(eObjectPos);
			return emptyDescriptor;
		} 
		
	}
}
