/*
 * Turns EMF model notifications into event objects and appends them to a list supplied by the
 * caller. As an EContentAdapter, it hands every non-null notification on to the superclass after
 * recording it. The superclass keeps the adapter attached to contained objects as they come and
 * go. Each handler asks createEvent for a typed event, then fills in literals and positions
 * through the shared EventWriterHelper. That helper is built, and the default resource set is
 * scanned, in the constructor, so both are ready before the first notification. Recording can be
 * paused with setIsActive(false), while propagation to the superclass carries on.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventFactory;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventPackage;
import com.ibm.etools.emf.event.Move;
import com.ibm.etools.emf.event.NotifierKind;
import com.ibm.etools.emf.event.Remove;
import com.ibm.etools.emf.event.RemoveMany;
import com.ibm.etools.emf.event.Set;
import com.ibm.etools.emf.event.Unset;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EContentAdapter;

public class EventAdapter extends EContentAdapter {
  List eventsList;
  EventFactory factory;
  EventWriterHelper helper;
  /**
   * When false, notifyChanged skips event creation but still forwards the notification to the
   * superclass.
   */
  boolean isActive = true;

  public EventAdapter(Notifier topNotifier, List eventsList, ResourceSet defaultResourceSet) {
    helper = new EventWriterHelper(topNotifier, defaultResourceSet);
    this.eventsList = eventsList;
    factory = EventPackage.eINSTANCE.getEventFactory();
    helper.scanOriginalObjects(defaultResourceSet);
  }

  /**
   * @return Returns the eventsList.
   */
  public List getEventsList() {
    return eventsList;
  }

  /**
   * @param eventsList The eventsList to set.
   */
  public void setEventsList(List eventsList) {
    this.eventsList = eventsList;
  }

  /**
   * Replays a batch in list order through notifyChanged, so each one is filtered and recorded as
   * if it had been delivered live.
   */
  public void execute(List notificationList) {
    for (int i = 0, size = notificationList.size(); i < size; i++) {
      Notification n = (Notification) notificationList.get(i);
      notifyChanged(n);
    }
  }

  public void notifyChanged(Notification n) {
    if (n == null)
      return;

    if (isActive()) {
      switch (n.getEventType()) {
        case Notification.SET :
          set(n);
          break;

        case Notification.UNSET :
          unSet(n);
          break;

        case Notification.ADD :
          add(n);
          break;

        case Notification.REMOVE :
          remove(n);
          break;

        case Notification.ADD_MANY :
          addMany(n);
          break;

        case Notification.REMOVE_MANY :
          removeMany(n);
          break;

        case Notification.MOVE :
          move(n);
          break;

        default :
          break;
      }
    }

    // Runs even when recording is inactive, so content tracking of added and removed children
    // stays current.
    super.notifyChanged(n);
  }

  protected void set(Notification n) {
    Set e = (Set) createEvent(n);
    if (e == null)
      return;

    Object oldValue = n.getOldValue();
    Object newValue = n.getNewValue();

    // Only non-null sides are converted, so a set from null to X leaves the old literal unset.
    if (newValue != null) {
      e.setNewLiteral(helper.convertValueToString(e, newValue, true));
    }

    if (oldValue != null) {
      e.setOldLiteral(helper.convertValueToString(e, oldValue, false));
    }
  }

  protected void unSet(Notification n) {

    Unset e = (Unset) createEvent(n);
    if (e == null)
      return;

    Object oldValue = n.getOldValue();
    // An unset records only the value that was removed from the feature.
    e.setLiteral(helper.convertValueToString(e, oldValue, false));
  }

  protected void add(Notification n) {

    Add e = (Add) createEvent(n);
    if (e == null)
      return;
    e.setPosition(n.getPosition());

    Object newValue = n.getNewValue();
    e.setLiteral(helper.convertValueToString(e, newValue, true));
  }

  protected void remove(Notification n) {

    Remove e = (Remove) createEvent(n);
    if (e == null)
      return;
    e.setPosition(n.getPosition());
    Object oldValue = n.getOldValue();
    e.setLiteral(helper.convertValueToString(e, oldValue, false));
  }

  protected void addMany(Notification n) {

    AddMany e = (AddMany) createEvent(n);
    if (e == null)
      return;

    List vList = (List) n.getNewValue();
    for (int v = 0, size = vList.size(); v < size; v++) {
      Object newValue = vList.get(v);
      e.getLiterals().add(helper.convertValueToString(e, newValue, true));
      // The position comes from the helper's notifier contents, not from the notification. If the
      // value is not found there, indexOf gives -1.
      EList list = helper.getNotifierContents(e);
      int pos = list.indexOf(newValue);
      e.getPositions().add(new Integer(pos));
    }
  }

  protected void removeMany(Notification n) {
    RemoveMany e = (RemoveMany) createEvent(n);
    if (e == null)
      return;

    // For REMOVE_MANY the new value carries an int[] of the removed indices. For example, removing
    // items at 0 and 3 stores positions [0, 3]. If it is null, no positions are stored but
    // literals are still added.
    Object newValue = n.getNewValue();
    if (newValue != null) {
      int[] posArray = (int[]) newValue;
      for (int i = 0; i < posArray.length; i++) {
        e.getPositions().add(new Integer(posArray[i]));
      }
    }

    List vList = (List) n.getOldValue();
    for (int v = 0, size = vList.size(); v < size; v++) {
      Object oldValue = vList.get(v);
      e.getLiterals().add(helper.convertValueToString(e, oldValue, false));
    }
  }

  protected void move(Notification n) {
    Move e = (Move) createEvent(n);
    if (e == null)
      return;
    e.setNewPosition(n.getPosition());
    // For MOVE the old value holds the previous index as an Integer, and the position is the new
    // index.
    e.setOldPosition(((Integer) n.getOldValue()).intValue());
  }

  protected Event createEvent(Notification n) {

    Notifier notifier = (Notifier) n.getNotifier();
    // Returning null here makes every handler return without recording anything.
    if (!helper.isNotifierVisible(notifier))
      return null;

    Event e = factory.createEvent(n.getEventType());

    String uri = helper.getURIString(notifier);
    e.setNotifierURI(uri);
    EStructuralFeature sf = (EStructuralFeature) n.getFeature();
    if (sf != null)
      e.setFeatureName(sf.getName());

    // SET notifications on resource notifiers are discarded before they reach the events list.
    if (helper.getNotifierKind(e) == NotifierKind.RESOURCE_LITERAL)
      if (e.getEventKind() == EventKind.SET_LITERAL)
        return null;

    // The event is listed before its handler fills in literals and positions, so the list briefly
    // holds a partly filled event.
    eventsList.add(e);
    return e;
  }

  static public final Object EVENT_ADAPTER = "Event Adapter";

  /** 
   * Return true if the specified type is the type of this adapter.
   */
  public boolean isAdapterForType(Object type) {
    // Matches by reference against EVENT_ADAPTER, so lookups should pass that constant.
    if (type == EVENT_ADAPTER) {
      return true;
    }
    return false;
  }

  public boolean isActive() {
    return isActive;
  }

  public void setIsActive(boolean isActive) {
    this.isActive = isActive;
  }
}
