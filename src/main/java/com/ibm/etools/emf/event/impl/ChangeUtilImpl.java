package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Change;
import com.ibm.etools.emf.event.ChangeUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class ChangeUtilImpl implements ChangeUtil {

public static final String copyright = "(c) Copyright Example Corporation 2001.";

public ChangeUtilImpl() {
	super();
}

/** 
 * Simple utiltiy to get a list of all the objects added in changes.
 */
public List getAddedObjects(Change[] changes){
	List addedObjects = new BasicEList();
	for (int c=0; c<changes.length; c++){
		Change change = changes[c];
		// A change with no old object counts as added. If both objects are null, a null entry is
		// added.
		if (change.getOldEObject() == null){
			addedObjects.add(change.getNewEObject());
		}
	}
	return addedObjects;
}


/**
 * Simple utility to get a list of all the objects removed in changes.
 */

public List getRemovedObjects(Change[] changes){
	List removedObjects = new BasicEList();
	for (int c=0; c<changes.length; c++){
		Change change = changes[c];
		// A change with no new object counts as removed. If both objects are null, a null entry is
		// added.
		if (change.getNewEObject() == null){
			removedObjects.add(change.getOldEObject());
		}
	}
	return removedObjects;
}


/** Utility method to get textual reprsentation of the Changes.
 *  <p>
 *  
 * <b>Summary.</b>
 * <p><pre>
 * Pretty formatted representation of Changes in table displaying important details
 * of the Change.
 * Meant for quick previews of Changes.
 * Includes
 *     oldURI -- <ResourceURI>#<old Object Fragment URI>
 *     newURI -- <ResourceURI>#<new Object Fragment URI>
 *     
 *     EXAMPLE
 *     
 *     oldURI    newURI
 *     ------------------------------------------------------------------------
 *     X#Q1      X#Q1
 *     X#Q2      X#Q2
 *     X#Q1      X#Q1                                              
 * </pre></p>
 * @return String			
 * @param changes Change[] 
 */
public String displaySummary(Change[] changes){
			String summary = "";
			// Both widths start at 6, the length of the "oldURI"/"newURI" headers, so a header is
			// never wider than its column. That also fits the 6-character "<null>" placeholder,
			// since null URIs are not measured below.
			int maxOldURI = 6;
			int maxNewURI = 6;
			for (int i=0; i< changes.length; i++){
				Change change = changes[i];
				// The URI is null for a null object or one not contained in a resource.
				String oldURI = getURIString(change.getOldEObject());
				String newURI = getURIString(change.getNewEObject());
				if (oldURI != null){
					if (oldURI.length() > maxOldURI){
						maxOldURI = oldURI.length();
					}
				}
				if (newURI != null){
					if (newURI.length() > maxNewURI){
						maxNewURI = newURI.length();
					}
				}
			}
			// An empty array yields the empty string, with no header lines.
			if (changes.length > 0){
				// The +1 leaves at least one space between columns. For example, a longest old URI
				// "X#Q1" (4 characters) keeps the width at 6, so the column is 7 wide.
				summary += "\t"+padding("oldURI",maxOldURI + 1)+padding("newURI",maxNewURI + 1)	+"\n";
				summary += "\t"+padding("------",maxOldURI + 1)+padding("------",maxNewURI + 1)	+"\n";
			}
			for (int i=0; i< changes.length; i++){
				Change change = changes[i];
				summary += "\t"+padding(getURIString(change.getOldEObject()),maxOldURI + 1) + padding(getURIString(change.getNewEObject()),maxNewURI + 1) + "\n";
			}
			return summary;
}

/**
 * Pads on the right up to totalLength and never truncates. A null input is shown as "<null>".
 */
static private String padding(String in,int totalLength){
					String out="";
					if (in==null)	{
						in="<null>";
					}
					out=in;
					for (int i=out.length(); i< totalLength; i++){
					out=out+" ";
					}
				return out;
}


/** Utility method to get textual representation of the Changes.
 * <p>
 * Builds a String containing detailed Change data.
 * Meant for debugging and intended to be read by humans.
 * <p>
 * <pre>
 *      Iterates through all of the <b>Change.Setting</b> in the <b>Change</b> 
 *      
 *      The output contains a series of
 *      	<i>Each Change line</i>
 *          oldURI=>newURI	
 *			<i>Each Setting line</i>
 *		    the Setting's string representation
 *			<i>AddedValues line</i>
 * 		    AddedValues=<i>ADD, ADD_MANY</i> values
 *			<i>RemovedValues line</i>
 * 		    RemovedValues=<i>REMOVE, REMOVE_MANY, UNSET</i>
 * </pre></p>
 * @return String
 * @param changes Changes[]
 */
public String displayDetails(Change[] changes){
/*
 	old->new
 		 <setting>
 		 	addedValues=*
 		 	removedValues=*
 */	
	String details="";
	for (int c = 0; c < changes.length; c++){
		Change change = changes[c];
		EObject oldObject = change.getOldEObject();
		EObject newObject = change.getNewEObject();
		String oldURI = getURIString(oldObject);
		String newURI = getURIString(newObject);

		details += oldURI + "=>"  + newURI + "\n";
		
		details += "\told: " + EventHelper.objectToString(oldObject) + "\n\tnew: " + EventHelper.objectToString(newObject) + "\n";
		
		Change.Setting[] changedSettings = change.getSettings();
		
		for (int i=0; i < changedSettings.length; i++){
			Change.Setting changedSetting = changedSettings[i];
			details += "\t\t" + changedSetting.toString() + "\n";
			List addedValues = changedSetting.getAddedValues();
			if (addedValues != null && addedValues.size() > 0){
				details += "\t\t\tAddedValues=" + EventHelper.objectToString(addedValues) + "\n";
			}
			List removedValues = changedSetting.getRemovedValues();
			if (removedValues != null && removedValues.size() > 0){
				details += "\t\t\tRemovedValues=" + EventHelper.objectToString(removedValues) + "\n";
			}			
		}
		
	}	
	return details;
}

/**
 * Returns the resource URI with the object's fragment for an EObject in a resource,
 * otherwise null.
 * @return String
 * @param object java.lang.Object
 */
protected static String getURIString(Object object){

	if (object == null)	{
		return null;
	}
	
	if (object instanceof EObject)	{
		EObject eObject = (EObject) object;
		Resource r = eObject.eResource();
		// Objects not in a resource get no URI, so they print as "<null>" in the summary.
		if (r != null){
			String fragment = r.getURIFragment(eObject);
			String value = eObject.eResource().getURI().appendFragment(fragment).toString();
			return value;
		} else {
      return null;
    }
	}
	return null;
}

public Change[] getChanges(Notifier oldTopObject, Notifier newTopObject, Map oldToNewMap){
	ChangeHelper changeHelper = new ChangeHelper(oldToNewMap);
	return changeHelper.createChanges(oldTopObject,newTopObject);
}

/**
 *       Utility method that creates inverse map from an old -> new map
 */
public Map createInverseMap(Map forwardMap){
	Map inverseMap = new HashMap();
	Set entrySet = forwardMap.entrySet();
	Iterator e = entrySet.iterator();
	while(e.hasNext()){
		Map.Entry entry = (Map.Entry) e.next();
		// If two keys map to the same value, the key iterated last wins and the others are lost.
		inverseMap.put(entry.getValue(),entry.getKey());
	}
	return inverseMap;
}
}
