package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Change;
import com.ibm.etools.emf.event.ChangeUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A providers helper class to assist in analyzing differences between the members of two models.
 * Subclasses may extend this based upon specific providers. 
 * 
 * @see Change
 */
public class ChangeHelper
{
	public static final String copyright = "(c) Copyright IBM Corporation 2001.";

	/**
	 * Keys are old objects and values are the new objects they became. The inverse map is derived
	 * from this one once, in the constructor.
	 */
	protected Map oldToNewMap;
	protected Map newToOldMap;

	/**
	 * Construct an instance of this class for the provided mapping between
	 * old objects and new objects that they became.
	 * 
	 * @param oldToNewMap map&lt;EObject,EObject&gt; of old objects new objects.
	 */
	protected ChangeHelper(Map oldToNewMap)
	{
		this.oldToNewMap = oldToNewMap;
		// The inverse map lets a new object be traced back to its old counterpart. createChanges
		// uses it to detect new objects, and valuesMatch uses it to compare references and
		// containers.
		this.newToOldMap = ChangeUtil.eINSTANCE.createInverseMap(oldToNewMap);
	}
	
	/**
	 * Return the assigned old-to-new object map.
	 * 
	 * @return map&lt;EObject,EObject&gt; of old objects to new objects.
	 */
	protected Map getOldToNewMap() {
		return oldToNewMap;
	}

	/**
	 * Return the assigned new-to-old object map.
	 * 
	 * @return map&lt;EObject,EObject&gt; of new objects to old objects.
	 */
	protected Map getNewToOldMap() {
		return newToOldMap;
	}

	/**
	 * Utility method to return either an EObject or Resource
	 * iterator over all of its contents, depending upon the type of object
	 * presented to it.
	 * 
	 * @param n EObject or Resource over which to iterate
	 * @return Iterator over EObject contents
	 * 
	 * @see org.eclipse.emf.ecore.EObject#eAllContents()
	 */
	protected Iterator getAllContents(Notifier n)
	{
		// The notifier must be an EObject or a Resource; anything else fails the Resource cast.
		if (n instanceof EObject)
		{
			// eAllContents walks descendants only, so an EObject top object is never itself
			// compared. For a Resource, its root objects are included.
			return ((EObject)n).eAllContents();
		}
		else
		{
			return EcoreUtil.getAllContents(((Resource)n).getContents());
		}
	}

	/**
	 * Utility method to return whether the specified EObject is the child of an EObject
	 * or Resource depending on the type presented to it.
	 * 
	 * @param ancestor the EObject or Resource of which the EObject may be a child
	 * @param eObj an EObject to inspect as a child of the provided ancestor.
	 * @return whether or not the EObject is a child of the ancestor.
	 * 
	 * @see org.eclipse.emf.ecore.util.EcoreUtil#isAncestor
	 */
	protected boolean isAncestor(Notifier ancestor, EObject eObj)
	{
		// As with getAllContents, the ancestor must be an EObject or a Resource.
		if (ancestor instanceof EObject)
		{
			return EcoreUtil.isAncestor((EObject)ancestor, eObj);
		}
		else
		{
			return EcoreUtil.isAncestor((Resource)ancestor, eObj);
		}
	
	}

	/**
	 * Return an array of Change objects that describe the
	 * differences in the structure compared with the previous state and 
	 * the current one.
	 *
	 * @note The notion of 'old' and 'new' objects can be confusing.
	 * In general "old" means their state before changes were applied to them
	 * and "new" means their state after changes were applied. An "old" object
	 * may actually be the same object, the one that has changed.
	 * 
	 * @param oldTopObject EObject or Resource containing the "old" objects state.
	 * @param newTopObject EObject or Resource containing the "new" objects state.
	 * @return an array of Change describing the differences between the two states.
	 */
	protected Change[] createChanges(Notifier oldTopObject, Notifier newTopObject)
	{
		List changeList = new BasicEList();
	
		// Iterate over old objects
		//
		for (Iterator o = getAllContents(oldTopObject); o.hasNext(); ) {
			Object object = o.next();
			if (object instanceof EObject) {
				EObject oldEObject = (EObject)object;
				// An old object with no mapping, or whose mapped object lies outside the new tree,
				// counts as deleted.
				EObject newEObject = (EObject)getOldToNewMap().get(oldEObject);
				// Old object still exists
				//
				if (newEObject != null && isAncestor(newTopObject, newEObject)) {
					ChangeImpl change = new ChangeImpl(oldEObject, newEObject);
					createSettingChanges(change, oldEObject, newEObject);
					// A surviving object is reported only when some setting differs. Deletions and
					// additions are always reported.
					if (change.getSettingList().size() > 0) changeList.add(change);
				}
				// Old object no longer exists
				else {
					ChangeImpl change = new ChangeImpl(oldEObject, null);
					// With a null side createSettingChanges returns at once, so deletion and
					// addition changes carry no settings.
					createSettingChanges(change, oldEObject, null);
					changeList.add(change);
				}
			}
		}
	
		// Iterate over new objects looking for new objects
		//
		for (Iterator n = getAllContents(newTopObject); n.hasNext(); ) {
			Object object = n.next();
			if (object instanceof EObject) {
				EObject newEObject = (EObject)object;
				EObject oldEObject = (EObject)getNewToOldMap().get(newEObject);
				// New object
				//
				if (oldEObject == null || !isAncestor(oldTopObject, oldEObject)) {
					ChangeImpl change = new ChangeImpl(null, newEObject);
					createSettingChanges(change, null, newEObject);
					changeList.add(change);
				}
			}
		}
		// Yields an empty array when nothing differs.
		return (Change [])changeList.toArray(new Change[0]);
	}

	/**
	 * Return whether or not the two values are equivalent based upon the provided
	 * feature. Attributes are checked by content; other values are checked by
	 * mapping the new value to its old counterpart.
	 * 
	 * @param oldVal the old value
	 * @param newVal the new value
	 * @param sf the feature to use when making the comparison
	 * @return whether or not the two values have content equivalence
	 * 
	 * @see Object#equals(Object)
	 */
	protected boolean valuesMatch(Object oldVal, Object newVal, EStructuralFeature sf)
	{
	  if (oldVal != null && newVal != null)
	  {
	    // Attributes compare by equals. References and containers first map the new value back to
	    // its old counterpart, so an unmapped new object never matches a non-null old one.
	    if (sf != null && sf instanceof EAttribute) {
	      return oldVal.equals(newVal);
	    }
	    else {
	      return oldVal.equals(getNewToOldMap().get(newVal));
	    }
	  }
	  // Reached when at least one side is null; the values match only if both are null.
	  if (oldVal == newVal) {
	    return true;
	  }
	  return false;
	}

	/**
	 * Analyzes settings on the oldObject and newObject, assumed to be
	 * objects representing the same identified entity, and enters any identified setting
	 * differences into the provided change.
	 * 
	 * @param change Change object in which setting differences may be recorded
	 * @param oldObject old state EObject representing entity to analyze
	 * @param newObject new state EObject representing entity to analyze
	 */
	protected void createSettingChanges(ChangeImpl change, EObject oldObject, EObject newObject)
	{
		// Additions and deletions get no setting comparison.
		if (oldObject == null || newObject == null) return;
		// Settings are appended in this order: container, then attributes, then references.
		getContainerChanges(change, oldObject, newObject);
		getAttributeChanges(change, oldObject, newObject);
		getReferenceChanges(change, oldObject, newObject);
	}

	/**
	 * Analyzes the container settings, different from a 'feature' as used elsewhere in this
	 * class, on the provided old and new objects. This method assumes that the objects passed in represent the
	 * same identified entity. Container settings here are to manage either a difference in the container or
	 * in what is considered  cross-resource containment container.
	 * 
	 * @param change Change object in which setting differences may be recorded
	 * @param oldObj old state EObject representing entity to analyze
	 * @param newObj new state EObject representing entity to analyze
	 */
	protected void getContainerChanges(ChangeImpl change, EObject oldObj, EObject newObj) {
		List changedSettings = change.getSettingList();
		EObject oldContainer = oldObj.eContainer();
		EObject newContainer = newObj.eContainer();
		// If exactly one side has a container, that is a change; two null containers are not.
		if (oldContainer == null || newContainer == null) {
			if (oldContainer == newContainer) {
				return;
			}
		} else { //both != null
			if (valuesMatch(oldContainer, newContainer, null)) {
				return;
			}
		}
		// A null feature marks the container setting. Each isSet flag follows whether that side
		// has a container.
		changedSettings.add(createSetting(change, null, oldContainer, oldContainer != null, newContainer, newContainer != null));
	}

	/**
	 * Analyzes the attribute settings on the oldObj and newObj, assumed to be objects
	 * representing the same identified entity. Attribute settings means that any single- or multi-valued attribute
	 * feature is identified as added to, removed from or changed. This is done by simple content matching.
	 * 
	 * @param change Change object in which setting differences may be recorded
	 * @param oldObj old state EObject representing entity to analyze
	 * @param newObj new state EObject representing entity to analyze
	 */
	protected void getAttributeChanges(ChangeImpl change, EObject oldObj, EObject newObj) {
		// Features come from the old object's class, and eGet is called on the new object with the
		// same features. Both objects are expected to share that class.
		EClass c = oldObj.eClass();
		EList attribs = c.getEAllAttributes();
		getSettingChanges(change, oldObj, newObj, attribs);
	}

	/**
	 * Analyzes the reference settings on the oldObj and newObj, assumed to be objects
	 * representing the same identified entity. Reference settings means that any single- or multi-valued reference
	 * feature is identified as added to, removed from or changed.
	 * 
	 * @param change Change object in which setting differences may be recorded
	 * @param oldObj old state EObject representing entity to analyze
	 * @param newObj new state EObject representing entity to analyze
	 */
	protected void getReferenceChanges(ChangeImpl change, EObject oldObj, EObject newObj) {
		EClass c = oldObj.eClass();
		EList refs = c.getEAllReferences();
		getSettingChanges(change, oldObj, newObj, refs);
	}

	/**
	 * Analyzes the provided list of EStructuralFeatures of which may be any type of
	 * attribute of reference or, put another way, an EAttribute or EReference. This is invoked by the typed
	 * methods <code>getAttributeChanges</code> and <code>getReferenceChanges</code> to perform the actual
	 * analysis, in their case, over the list of all of an object's attribute or reference features. This is
	 * done by simple content matching.
	 * 
	 * @param change Change object in which setting differences may be recorded
	 * @param oldObj old state EObject representing entity to analyze
	 * @param newObj new state EObject representing entity to analyze
	 * @param features list&lt;EStructuralFeature&gt; to check
	 */
	protected void getSettingChanges(ChangeImpl change, EObject oldObj, EObject newObj, EList features)
	{
		List changedSettings = change.getSettingList();
		int size = features.size();
		for (int f=0; f<size; f++)
		{
			EStructuralFeature sf = (EStructuralFeature)features.get(f);
			Object oldVal = oldObj.eGet(sf);
			boolean oldIsSet = oldObj.eIsSet(sf);
			Object newVal = newObj.eGet(sf);
			boolean newIsSet = newObj.eIsSet(sf);
			// A difference in set state is a change, whatever the values are.
			if (oldIsSet != newIsSet) {
				changedSettings.add(createSetting(change, sf, oldVal, oldIsSet, newVal, newIsSet));
			}
			else if (oldIsSet) {
				if (sf.isMany()) {
					EList oldList = (EList)oldVal;
					EList newList = (EList)newVal;
					boolean match = true;
					// Lists match only if they have equal size and matching entries at each index.
					// So [a, b] against [b, a] is a change.
					if (oldList.size() == newList.size())
					{
						for (int v=0, oldSize=oldList.size(); v<oldSize && match; v++)  {
							Object oldEntry = oldList.get(v); 
							Object newEntry = newList.get(v);
							if (!valuesMatch(oldEntry, newEntry, sf))
							{
								match = false;
							}
						}
					}
					else
					{
							match = false;
					}
					if (!match)
						changedSettings.add(createSetting(change, sf, oldVal, oldIsSet, newVal, newIsSet));
				} else {
					if (!valuesMatch(oldVal, newVal, sf))
						changedSettings.add(createSetting(change, sf, oldVal, oldIsSet, newVal, newIsSet));
				}
			}
		}
	}
	
	/**
	 * Bundles up setting difference data into a Change.Setting implementation
	 * object.
	 * 
	 * @param change Change object to be applied to the new Change.Setting 
	 * @param feature EStructuralFeature that experienced the setting change
	 * @param oldVal old value
	 * @param isOldSet whether or not the old feature was set
	 * @param newVal new value
	 * @param isNewSet whether or not the new feature was set
	 * @return a new Change.Setting implementation wrapping the provided data.
	 */
	protected Change.Setting createSetting(ChangeImpl change, EStructuralFeature feature,
		Object oldVal, boolean isOldSet,
		Object newVal, boolean isNewSet)
	{
		// Added values are those in the new value with no match in the old one. Removed values
		// swap the roles and use the old-to-new map.
		ChangeImpl.SettingImpl setting = change.new SettingImpl(feature, oldVal, isOldSet, newVal, isNewSet);
		setting.setAddedValues(getSettingDifferences(feature, newToOldMap, oldVal, isOldSet, newVal, isNewSet));
		setting.setRemovedValues(getSettingDifferences(feature, oldToNewMap, newVal, isNewSet, oldVal, isOldSet));
		return setting;
	}
	
	/**
	 * Returns a list of values present in the reference value that are not present in the base value.
	 * 
	 * @param feature feature of object
	 * @param refToBaseMap map necessary to perform content matching for a reference feature
	 * @param baseValue values of base object
	 * @param isBaseSet whether or not base feature is set
	 * @param refValue values of reference object
	 * @param isRefSet whether or not reference feature is set
	 * @return list&lt;Object&gt; of reference object values that didn't match base values
	 */
	protected List getSettingDifferences(EStructuralFeature feature,
		Map refToBaseMap,
		Object baseValue, boolean isBaseSet,
		Object refValue, boolean isRefSet)
	{
		List diffs = new BasicEList();
		// Only reference value is set
		//
		if (!isBaseSet && isRefSet) {
			if (feature != null && feature.isMany())
				diffs.addAll((List)refValue);
			else
				diffs.add(refValue); 
		}
		// Both values are set
		//
		else if (isBaseSet && isRefSet)
		{
			// Multi-values
			//
			if (feature != null && feature.isMany())
			{
				List baseList = (List)baseValue;
				List refList = (List)refValue;
				for (Iterator r=refList.iterator(); r.hasNext(); ) {
					Object refObj = r.next();
					// References are mapped to their base-side counterpart before lookup;
					// attribute values are looked up as they are.
					Object baseObj = (feature instanceof EReference) ? refToBaseMap.get(refObj) : refObj;
					// Is value added?
					//
					if (baseObj == null || !baseList.contains(baseObj))
						diffs.add(refObj); 
					// Is value changed?
					//
					if (!diffs.contains(refObj) && !feature.isUnique()) {
						int refCount = getCount(refObj, refList);
						int baseCount = getCount(baseObj, baseList);
						for (int i=0, oldSize=refCount-baseCount; i<oldSize; i++) {
							diffs.add(refObj); 
						}
					}
				}
			}
			// Single-values
			//
			else
			{
				Object refObj = refValue;
				Object baseObj = (feature instanceof EReference) ? refToBaseMap.get(refObj) : baseValue;
				// Is value changed?
				//
				if (baseObj != refObj && refObj != null) {
					diffs.add(refObj);
				}
			}
		}
		return diffs;
	}

	/**
	 * Returns the count of occurrences of the provided object in the provided
	 * list.
	 * 
	 * @param obj object of which to count occurrences
	 * @param list list reference to inspect
	 * @return count of occurrences using Object#equals
	 * 
	 * @see Object#equals(Object obj)
	 */
	protected int getCount(Object obj, List list)
	{
		// Counts by equals, not identity. For example, [a, b, a] gives 2 for a.
		int count = 0;
		for (int i=0, size=list.size(); i<size; i++) {
			if (list.get(i).equals(obj))
				count++;
		}
		return count;
	}
}
