package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Change;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A change between the old and the new state of an object, with its changed settings.
 */
public class ChangeImpl implements Change {
  /**
   * Either object may be null. Only old means deleted, only new means added, and both means a
   * changed object.
   */
  protected EObject oldEObject = null;
  protected EObject newEObject = null;
  /**
   * Created lazily by getSettingList, so it stays null until settings are first requested or
   * recorded.
   */
  protected EList settingList = null;
  
  /**
   * Construct an instance of this class.
   */
  protected ChangeImpl(EObject oldEObj, EObject newEObj) {
    super();
    oldEObject = oldEObj;
    newEObject = newEObj;
  }
  
  /**
   * @see Change#getOldEObject()
   */
  public EObject getOldEObject() { return this.oldEObject; }
  
  /**
   * @see Change#getNewEObject()
   */
  public EObject getNewEObject() { return this.newEObject; }
  
  public String toString() {
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (oldObject: ");
    result.append(EventHelper.objectToString(getOldEObject()));
    result.append(", newObject: ");
    result.append(EventHelper.objectToString(getNewEObject()));
    result.append(')');
    return result.toString();
  }
  
  /**
   * @see Change#getSettings()
   */
  public Change.Setting[] getSettings() {
    // Returns a new array, which is empty when no settings were recorded.
    return (Change.Setting [])getSettingList().toArray(new Change.Setting[0]);
  }

  /**
   * Return an instance of a list that will contain setting data as this
   * change is reconciled with actual changes to the state of this instance's
   * old and new EObjects.
   * 
   * @see Change#getSettings()
   */
  protected EList getSettingList() {
    if (settingList == null)
      settingList = new BasicEList();
    return settingList;
  }

  /**
   * An inner class, so each setting is bound to its enclosing change and is created through
   * change.new.
   */
  public class SettingImpl implements Change.Setting {

    EStructuralFeature feature;
    Object oldValue;
    boolean isOldSet;
    Object newValue;
    boolean isNewSet;
    /**
     * These stay null until set; createSetting always fills both.
     */
    List addedValues = null;
    List removedValues = null;

    SettingImpl(EStructuralFeature feature,
        Object oldValue, boolean isOldSet,
        Object newValue, boolean isNewSet) {
      super();
      this.feature = feature;
      this.oldValue = oldValue;
      this.isOldSet = isOldSet;
      this.newValue = newValue;
      this.isNewSet = isNewSet;
    }

    public EStructuralFeature getFeature() { return feature; }
  
    public Object getOldValue() { return oldValue; }

    public Object getNewValue() { return newValue; }

    public boolean isOldSet() { return isOldSet; }
  
    public boolean isNewSet() { return isNewSet; }
  
    /**
    * @see Change.Setting#toString()
    */
    public String toString() {
      // A null feature denotes the container setting.
      String output = (feature != null ? feature.getName() : "eContainer");
      output += ": \"";
      // An unset side prints as <unset> instead of its value.
      output += (isOldSet ? EventHelper.objectToString(oldValue) : "<unset>");
      output += "\" -> \"";
      output += (isNewSet ? EventHelper.objectToString(newValue) : "<unset>");
      output += "\"";
      return output;
    }
    
    /**
    * @see Change.Setting#getAddedValues()
    */
    public List getAddedValues() { return addedValues; }
  
    /**
    * @see Change.Setting#getRemovedValues()
    */
    public List getRemovedValues() { return removedValues; }
    
    protected void setAddedValues(List addedValues) { this.addedValues = addedValues; }
  
    protected void setRemovedValues(List removedValues) { this.removedValues = removedValues; }

  }

}
