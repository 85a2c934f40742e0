package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.EObjectDescriptor;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.FeatureKind;
import com.ibm.etools.emf.event.NotifierKind;
import com.ibm.etools.emf.event.Setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.EcoreUtil.Copier;

/**
 * @include
 */
public class EventReaderHelper extends EventHelper {

  /**
   * Maps event id strings to the objects rebuilt or found for them; filled by rememberEventId.
   */
  private Map /* <String,EOjbect> */ eventIdToEObjectMap = new HashMap /* <String,EOjbect> */ ();

  /**
   * The objects created by the last call to createObjectsFromDescriptorList.
   */
  private List newSourceEObjList = new ArrayList();

  protected EventReaderHelper(Notifier topNotifier, ResourceSet defaultResourceSet) {
    super(topNotifier, defaultResourceSet);
  }

  /**
   * We reconstruct all EMF objects in the order in which we encounter them
   * in the EventObjectDescriptor list. Each EMF object is reconstructed as
   * an empty EMF object with no references or containments set. Instead, the
   * references and containments are resolved by copyReferencesFromDescriptorList.
   */
  public void createObjectsFromDescriptorList(Event e, EList templates, EList descriptors) {
    if (descriptors.size() > 0) {
      // to speed logic, just remember whether each EObj was just created
      // in first loop below; then, we can skip any references back to that
      // EObj if it has just been created since we already recreated it using
      // the ref values at the time the EObj was created (unless it was later
      // changed with a Set/Unset which would be in the setting list)
      newSourceEObjList.clear();

      // recreate all source objects in this descriptor array
      int d;
      int size = descriptors.size();
      for (d = 0; d < size; d++) {
        EObjectDescriptor desc = (EObjectDescriptor) descriptors.get(d);
        String eventId = desc.getEventId();
        int templatePos = desc.getEObjectPosition();
        EObject template = (templatePos == -1) ? null : (EObject) templates.get(templatePos);

        // if source does not exist then recreate it (used for copy computation)
        EObject sourceEObj = (EObject) eventIdToEObjectMap.get(eventId);
        if (sourceEObj == null) {
          newSourceEObjList.add(sourceEObj); // keep track of this object
          sourceEObj = EcoreUtil.create(template.eClass());
          copyAttributes(sourceEObj, template);
          rememberEventId(sourceEObj, eventId);
          newSourceEObjList.add(sourceEObj); // keep track of this object
        } else /* otherwise reuse it (used for lastInBuffer) */
        {
          if (template != null) // may be null
          {
            copyAttributes(sourceEObj, template);
          }
        }
      } // end for each object descriptor
    } // if any elements in array
  }

  /**
   * Settings are written in the state after the change, so they must be read in that state: after
   * the change on replay, and before it is undone.
   */
  protected void copyReferencesFromDescriptorList(EList descriptors) {
      // now that all objects are recreated with empty references, recreate
      // the 'contains' and all other features necessary to mimic each object's
      // appearance at this point in time
      int count = descriptors.size();
      // A second pass is needed because a setting may point to an object described later in the
      // list, and every object must exist in the map before references are resolved.
      for (int d = 0; d < count; d++) {
        EObjectDescriptor desc = (EObjectDescriptor) descriptors.get(d);
        String eventId = desc.getEventId();
        EList settings = desc.getSettings();

        // copy all restored references for this object
        EObject sourceEObj = (EObject) eventIdToEObjectMap.get(eventId);
        if ((settings != null) && (settings.size() > 0)) {
          // Objects created in this call skip the pruning of stale references, since they start
          // with no references set.
          copyReferences(sourceEObj, settings, newSourceEObjList.contains(sourceEObj));
        }       
      } // end for all objects in this array
  }

  /**
   * For each already known object in the descriptor list, remembers the event ids of the objects
   * it references that are not yet known.
   */
  public void rememberEventIdsInDescriptorList(Event e, EList templates, EList descriptors) {
    int size = descriptors.size();
    for (int d = 0; d < size; d++) {
      EObjectDescriptor desc = (EObjectDescriptor) descriptors.get(d);
      String eventId = desc.getEventId();

      // only objects that already exist are considered
      EObject sourceEObj = (EObject) eventIdToEObjectMap.get(eventId);
      if (sourceEObj != null) {
        // get any references to unknown EcoreObject ids and populate the
        // id->EcoreObject map with the referenced objects for later restoration
        // of their state
        EClass c = sourceEObj.eClass();
        EList settings = desc.getSettings();
        int settingSize = settings.size();
        for (int j = 0; j < settingSize; j++) {
          Setting setting = (Setting) settings.get(j);
          EReference ref = (EReference) c.getEStructuralFeature(setting.getRefName());
          String val = setting.getValue(); // could be id or URI
          // Only event ids not yet in the map are resolved, so already known objects keep their
          // mapping.
          if (isEventId(val) && !eventIdToEObjectMap.containsKey(val)) {
            EObject targetEObj = null;
            if (ref.isMany()) {
              EList l = (EList) sourceEObj.eGet(ref);
              // For a many-valued reference, the setting's position picks the target from the live
              // list, so the list must already be in its restored order.
              targetEObj = (EObject) l.get(setting.getPosition());
            } else
              targetEObj = (EObject) sourceEObj.eGet(ref);
            rememberEventId(targetEObj, val); // call might be redundnat
            // if create operation
            if (!ref.isContainment()) {
              ref.getEOpposite();
            }
          }
        }
      }
    }
  }

  protected void copyReferences(EObject sourceEObj, EList settings, boolean isNewSourceObject) {

    // for each feature in the array, set each referenced object into
    // the feature; for one features, add all objects to the one
    // feature;
    EClass c = sourceEObj.eClass();
    int size = settings.size();
    for (int s = 0; s < size; s++) {
      Setting setting = (Setting) settings.get(s);
      EReference ref = (EReference) c.getEStructuralFeature(setting.getRefName());
      String value = setting.getValue();
      EObject targetEObj = getEObjectFromString(value);
      if (ref.isMany()) {
        EList l = (EList) sourceEObj.eGet(ref);
        if (l.contains(targetEObj)) {
          /**
           * the object may already be in the list at a different position; since the object cannot appear
           * twice, it is moved to the position of the setting
           */
          int pos = l.indexOf(targetEObj);
          if (pos != setting.getPosition()) // move needed?
          {
            // EList.move takes the new position first and the current one second; a unique list
            // cannot hold the object twice, so it is moved rather than added.
            l.move(setting.getPosition(), pos);
          }
        } else
          l.add(targetEObj);
      } else
        sourceEObj.eSet(ref, targetEObj);
    }

    // only do the following if this object is not new, meaning that it existed prior to this snapshot
    if (!isNewSourceObject) {
      // ensure that source object does not have any reference to
      // an object that is now not referenced at this snapshot's point in time
      EList references = c.getEAllReferences();
      // All references are checked, including inherited ones, whereas clearReferences only covers
      // those declared by the class itself.
      for (Iterator/* <EReference> */refIterator = references.iterator(); refIterator.hasNext();) {
        EReference oRef = (EReference) refIterator.next();
        if (sourceEObj.eIsSet(oRef)) {
          Object val = sourceEObj.eGet(oRef);
          if (oRef.isMany()) {
            // value should be list of root objects;
            // iterate over the list and remove any elements that
            // should not be contained in the set of settings
            EList list = (EList) val;
            for (Iterator iter = list.iterator(); iter.hasNext();) {
              EObject eObj = (EObject) iter.next();
              // look through settings; if eObj not found then remove it
              if (isDeletedRef(sourceEObj, settings, oRef, eObj)) {
                // Removal goes through the iterator so the walk over the list stays valid.
                iter.remove();
              }
            }
          } else {
            EObject eObj = (EObject) val;
            if (isDeletedRef(sourceEObj, settings, oRef, eObj)) {
              sourceEObj.eUnset(oRef);
            }
          }
        }
      }
    }
  }

  /**
   * Returns true if the reference represented by given parameters has been nullified at this snapshot's point in time;
   * if this ref has been nullified then should be unset; recall that a ref that must be nullified will not show up in
   * the settings list.
   */
  protected boolean isDeletedRef(EObject sourceEObj, EList settings, EReference oRef, EObject val) {
    // iterate over settings and look for this obj and refname;
    // if not found then should remove obj as refd obj
    EClass c = sourceEObj.eClass();
    boolean foundSetting = false;
    // The loop stops at the first setting with the same reference and target. With empty settings,
    // every current target counts as deleted.
    for (int s = 0, size = settings.size(); !foundSetting && (s < size); s++) {
      Setting setting = (Setting) settings.get(s);
      EReference sRef = (EReference) c.getEStructuralFeature(setting.getRefName());
      if (sRef.equals(oRef)) {
        String value = setting.getValue();
        EObject sEObj = getEObjectFromString(value);
        if (sEObj.equals(val))
          foundSetting = true;
      }
    }
    // True means no setting keeps this target, so the caller removes or unsets it.
    return !foundSetting;
  }

  /**
   * Get the value for this event.
   */
  public Object createFromString(Event e, String val) {
    Object objVal = null;
    if (val != null) {
      EStructuralFeature sf = getFeature(e);
      if (getFeatureKind(e) == FeatureKind.ATTRIBUTE_LITERAL) {
        // Attribute values are rebuilt from their string form by the factory of the data type's
        // package.
        EDataType sfType = (EDataType) sf.getEType();
        EFactory eFactory = sfType.getEPackage().getEFactoryInstance();
        objVal = eFactory.createFromString(sfType, val);
      } else
        objVal = getEObjectFromString(val);
    }
    return objVal;
  }

  /**
   * Set the given value for this event; note that value may not be What you think it is; for example, if the object is
   * an EObject then it is a String URI encoding and there is no EReference; if a Resource then there is no EFeature;
   * they are different events to handle these two cases.
   */
  public void setValue(Event e, Object val) {
    // Position 0 inserts a many-valued value at the front of the list.
    setValue(e, val, 0);
  }

  public void setValue(Event e, Object val, int pos)
  {
    Notifier n = e.getNotifier();
    EStructuralFeature sf = e.getFeature();
    if (getNotifierKind(e) == NotifierKind.RESOURCE_LITERAL) {
      // A position of -1 means append; any other value inserts at that index.
      if (pos != -1)
        ((Resource) topNotifier).getContents().add(pos,(EObject) val);
      else
        ((Resource) topNotifier).getContents().add((EObject) val);
    } else {
      if (sf.isMany()) {
        EList sfList = (EList) ((EObject) n).eGet(sf);
        int index = sfList.indexOf(val);
        // A unique list that already holds the value gets it moved to pos (the end for -1), because
        // adding it again would be rejected.
        if (sf.isUnique() && (index != -1))
          sfList.move((pos != -1) ? pos : sfList.size() - 1, index);
        else if (pos != -1)
          sfList.add(pos, val);
        else
          sfList.add(val);
      } else {
        ((EObject) n).eSet(sf, val); // various sets
      }
    }
  }

  /**
   * Unsets the feature; that is, unsets the String value or nullifies the ref or invokes a eUnset method.
   */
  public void unsetValue(Event e) {
    Notifier n = e.getNotifier();
    EStructuralFeature sf = e.getFeature();
    ((EObject) n).eUnset(sf);
  }

  /**
   * Overridden to get from internal, private map.
   */
  public EObject getEObjectFromString(String value) {
    // Event ids are looked up only in this helper's map and give null when not yet remembered; any
    // other string is resolved as a URI.
    if (value == null)
      return null;
    else if (isEventId(value))
      return (EObject) eventIdToEObjectMap.get(value);
    else
      // finally, assume its a URI or query
      return super.getEObjectFromURI(value);
  }

  public void rememberEventId(EObject obj, String id) {
    // The first object remembered for an id wins; later calls with the same id leave the mapping
    // unchanged. Null objects, null ids and strings that are not event ids are ignored.
    if ((obj != null) && (id != null) && isEventId(id) && !eventIdToEObjectMap.containsKey(id))
      eventIdToEObjectMap.put(id, obj);
  }

  public void rememberAllEventIds(EList /* <EObject> */ objList, EList /* <int> */ subsetList, EList /*<String>*/ idList) {
    // possibly remember this object's id to obj mapping
    if (idList.size() == 0)
      return;

    // A non-empty subset list gives the object position for each id, index for index. An empty one
    // means the ids match the objects one to one, so idList must be at least as long as objList.
    if (subsetList.size() > 0) {
      int size = subsetList.size();
      for (int s = 0; s < size; s++) {
        // An object already mapped to the id is reused; the position is only used when the id is
        // unknown.
        EObject oldVal = getEObjectFromString((String) idList.get(s));
        if (oldVal == null) {
          int pos = ((Integer) subsetList.get(s)).intValue();
          oldVal = (EObject) objList.get(pos);
        }
        rememberEventId(oldVal,(String)idList.get(s));
      }
    } else { // IDs were given for ALL objects
      int size = objList.size();
      for (int pos = 0; pos < size; pos++) {
        EObject oldVal = (EObject) objList.get(pos);
        rememberEventId(oldVal,(String)idList.get(pos));
      }
    }
  }

  public void removeAll(EList list, EList posList, EList idList)
  {
    if (posList.size() > 0) {
      EList removedList = new BasicEList(posList.size());
      for (int i = 0, size=posList.size(); i < size; i++) {
        Object oldVal = null;
        // Ids are optional; when idList is empty, only the positions pick the removed elements.
        if (idList.size() > 0)
          oldVal = getEObjectFromString((String) idList.get(i));
        if (oldVal == null) {
          int pos = ((Integer) posList.get(i)).intValue();
          oldVal = list.get(pos);
        }
        removedList.add(oldVal);
      }
      // Positions refer to the list before any removal, so all targets are collected first and
      // removed in one call; removing one at a time would shift the later positions.
      list.removeAll(removedList);
    } else {
      // An empty position list means the whole list is removed.
      list.clear();
    }
  }

  public void addAll(Event e, EList /* Object */objList, EList /* Integer */posList) {
    if (posList.size() > 0) {
      int size = objList.size();
      for (int v = 0; v < size; v++) {
        // posList runs in parallel with objList, so it needs at least as many entries.
        Integer pos = (Integer) posList.get(v);
        setValue(e, objList.get(v), pos.intValue());
      }
    } else {
      int size = objList.size();
      for (int v = 0; v < size; v++) {
        setValue(e, objList.get(v), -1);
      }
    }
  }

  /**
   * Removes all references and containments declared by the object's class: many-valued ones are cleared,
   * single-valued ones are unset.
   */
  private static void clearReferences(EObject obj) {
    // remove all refs and contains
    EClass c = obj.eClass();
    EList references = c.getEReferences();
    for (int r = 0, size = references.size(); r < size; r++) {
      EReference ref = (EReference) references.get(r);
      if (ref.isMany()) {
        EList l = (EList) obj.eGet(ref);
        l.clear();
      } else
        obj.eUnset(ref);
    }
  }

  /**
   * Returns a new helper whose top notifier is a copy, made with the given copier, of this helper's top notifier.
   */
  public EventReaderHelper makeCopy(Copier copyMap) {
    Notifier copyNotifier = null;
    if (topNotifier instanceof Resource) {
      Resource baseRes = (Resource)topNotifier;
      Resource copyRes = new ResourceImpl(baseRes.getURI());
      copyRes.getContents().addAll(copyMap.copyAll(baseRes.getContents()));
      // copyReferences must run after copyAll, so references between copied objects point to the
      // copies rather than the originals.
      copyMap.copyReferences();
      copyNotifier = copyRes;
    } else { // assume EObject; must be since only Resource or EObject allowed in ctor             
      copyNotifier = copyMap.copy((EObject)topNotifier);
      copyMap.copyReferences();
    }
    return new EventReaderHelper(copyNotifier,defaultResourceSet);
  }
}
