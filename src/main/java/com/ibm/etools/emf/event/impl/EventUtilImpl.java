/*
 * Replays and undoes recorded EMF change events against a model reached from a top notifier. An
 * EventReaderHelper resolves each event's notifier, feature, literal values and object identities.
 * Forward replay walks an event list front to back and applies each Set, Unset, Add, Remove,
 * AddMany, RemoveMany or Move; backward replay walks it back to front and applies the inverse. As
 * each event is processed, its resolved notifier, feature and old and new objects are written back
 * onto it. The change-computing methods replay onto a copy of the model made through an
 * EcoreUtil.Copier, then have ChangeUtil compare the copy with the original using the copier's
 * object map.
 */
package com.ibm.etools.emf.event.impl;

import com.ibm.etools.emf.event.Add;
import com.ibm.etools.emf.event.AddMany;
import com.ibm.etools.emf.event.Change;
import com.ibm.etools.emf.event.ChangeUtil;
import com.ibm.etools.emf.event.Event;
import com.ibm.etools.emf.event.EventKind;
import com.ibm.etools.emf.event.EventUtil;
import com.ibm.etools.emf.event.FeatureKind;
import com.ibm.etools.emf.event.Move;
import com.ibm.etools.emf.event.Remove;
import com.ibm.etools.emf.event.RemoveMany;
import com.ibm.etools.emf.event.Set;
import com.ibm.etools.emf.event.Unset;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EventUtilImpl implements EventUtil {

	/**
	 * Shared by every replay and undo step; the copy methods give a new instance its own copied
	 * helper, so replaying there leaves this model alone.
	 */
	EventReaderHelper helper = null;
	
	protected EventUtilImpl(Notifier topNotifier, ResourceSet defaultResourceSet){
		this.helper = new EventReaderHelper(topNotifier, defaultResourceSet);
	}
	
	protected EventUtilImpl(EventReaderHelper helper){
		this.helper = helper;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#activateEventAdapter(java.util.List)
	 */
	public void activateEventAdapter(List eventsList) {
		// An existing adapter is reused and reactivated, and its list is swapped only when the
		// given list is a different object; with no adapter, the helper attaches one for this
		// list.
		EventAdapter adapter = helper.getEventAdapter();
		if (adapter != null){
			adapter.setIsActive(true);
			if (adapter.getEventsList() != eventsList)
				adapter.setEventsList(eventsList);
		}
		else{
			helper.attachEventAdapter(eventsList);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#deactivateEventAdapter()
	 */
	public void deactivateEventAdapter() {
	EventAdapter adapter = helper.getEventAdapter();
		if (adapter != null){
			// Only flags the adapter inactive and leaves it attached, so a later activate call
			// reuses it.
			adapter.setIsActive(false);
		}
	}


	public EventUtil makeCopy() {
		// Starts with an empty Copier; the overload lets a caller pass its own Copier and read the
		// object mapping once the copy is built.
		return this.makeCopy(new EcoreUtil.Copier());
	}
	
	public EventUtil makeCopy(EcoreUtil.Copier copyMap){
	EventReaderHelper copyHelper = this.helper.makeCopy(copyMap);
	EventUtilImpl copyUtil = new EventUtilImpl(copyHelper);
		return copyUtil;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#doForwardEvents(java.util.List)
	 */
	public EventUtil doForwardEvents(List eventsList) {
	// Entries that are not Events are skipped; events run in list order because each event's
	// positions index into lists as earlier events left them.
	int size = eventsList.size();
		for (int i = 0; i < size; i++){
		Object o = eventsList.get(i);
			if (o instanceof Event){
			Event e = (Event)o;
				replayEvent(e);
			}
		}
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#doBackwardEvents(java.util.List)
	 */
	public EventUtil doBackwardEvents(List eventsList) {
		// Runs from the last event to the first, so each undo sees the state just after its own
		// event.
		for (int i = eventsList.size() - 1; i >= 0; i--){
		Object o = eventsList.get(i);
			if (o instanceof Event){
			Event e = (Event)o;
				undoEvent(e);
			}
		}
		return this;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#getBackwardChanges(java.util.List)
	 */
	public Change[] getBackwardChanges(List eventsList) {
	
		// A null list yields no changes; an empty list still copies and compares the model.
		if (eventsList == null)
			return new Change[0];

	// The copier maps current objects to their copies, and the copy is then rolled back to the old
	// state. Inverting the map pairs old-state objects with current ones for ChangeUtil, which
	// takes the old top first.
	EcoreUtil.Copier newToOldMap = new EcoreUtil.Copier();
	EventReaderHelper copyHelper = helper.makeCopy(newToOldMap);
	EventUtil copyUtil = new EventUtilImpl(copyHelper);
		copyUtil.doBackwardEvents(eventsList);
	Map oldToNewMap = ChangeUtil.eINSTANCE.createInverseMap(newToOldMap);
		return ChangeUtil.eINSTANCE.getChanges(copyHelper.getTopNotifier(), helper.getTopNotifier(), oldToNewMap);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#getBackwardIterator(java.util.List)
	 */
	public Iterator getBackwardIterator(List eventsList) {
		// Events are undone lazily, one per call to next, not when the iterator is created.
		if (eventsList == null)
			return Collections.EMPTY_LIST.iterator();
		return new BackwardEventIterator(eventsList);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#getForwardIterator(java.util.List)
	 */
	public Iterator getForwardIterator(List eventsList) {
		if (eventsList == null)
			return Collections.EMPTY_LIST.iterator();
		return new ForwardEventIterator(eventsList);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.etools.emf.event.EventUtil#getForwardChanges(java.util.List)
	 */
	public Change[] getForwardChanges(List eventsList) {
		if (eventsList == null)
			return new Change[0];
		
	// The original keeps the old state and the copy gets the replay; the copier's map pairs each
	// original object with its copy.
	EcoreUtil.Copier oldToNewMap = new EcoreUtil.Copier();
	EventReaderHelper copyHelper = helper.makeCopy(oldToNewMap);
	EventUtil copyUtil = new EventUtilImpl(copyHelper);
		copyUtil.doForwardEvents(eventsList);
		return ChangeUtil.eINSTANCE.getChanges(helper.getTopNotifier(), copyHelper.getTopNotifier(), oldToNewMap);
	}


	protected void replayEvent(Event e){

		// Objects this event adds are created from their descriptors before the notifier and
		// feature are resolved and the change is applied; their references only after it.
		helper.createObjectsFromDescriptorList(e, e.getAddedEObjects(), e.getAddedDescriptors());
		// Writing the resolved notifier and feature back onto the event leaves them stored on the
		// event itself.
		e.setNotifier(helper.getNotifier(e));
		e.setFeature(helper.getFeature(e));

		// dispatch on the event kind value
		switch(e.getEventKind().getValue()){
			case EventKind.SET:
				replaySet((Set)e);
				break;
			case EventKind.UNSET:
				replayUnset((Unset)e);
				break;
			case EventKind.ADD:
				replayAdd((Add)e);
				break;
			case EventKind.REMOVE:
				replayRemove((Remove)e);
				break;
			case EventKind.ADD_MANY:
				replayAddMany((AddMany)e);
				break;
			case EventKind.REMOVE_MANY:
				replayRemoveMany((RemoveMany)e);
				break;
			case EventKind.MOVE:
				replayMove((Move)e);
				break;
		}
		helper.copyReferencesFromDescriptorList(e.getAddedDescriptors());
		
		helper.rememberEventIdsInDescriptorList(e, e.getRemovedEObjects(), e.getRemovedDescriptors());

	}
	
	
	protected void replaySet(Set e){
	EObject eObj = (EObject)helper.getNotifier(e);
	// The value is read before it is overwritten; for reference features its id is remembered
	// under the old literal.
	Object oldVal = eObj.eGet(helper.getFeature(e));
	
		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL)
			helper.rememberEventId((EObject)oldVal, e.getOldLiteral());

		// The old object mirrors whether an old literal was recorded, so an unset old value stays
		// unset and is not stored as null.
		if (e.isSetOldLiteral())
			e.setOldObject(oldVal);
		else
			e.unsetOldObject();

		e.setNewObject(helper.createFromString(e, e.getNewLiteral()));
	
		// A null result from createFromString falls back to a copy of the event's added object
		// only when there is exactly one; with zero or two, null is set.
		if (e.getNewObject() == null && e.getAddedEObjects().size() == 1){
		EObject template = (EObject)e.getAddedEObjects().get(0);
			// its an EObject type feature, we've created one in the reference (new) resource,
			// us a copy for the forwward resource
			e.setNewObject(EcoreUtil.copy(template));
		}
	
		helper.setValue(e, e.getNewObject());
	}

	protected void replayUnset(Unset e){
	EObject eObj = (EObject)helper.getNotifier(e);
	// Captures the value before the feature is unset and stores it on the event.
	Object oldVal = eObj.eGet(helper.getFeature(e));

		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL)
			helper.rememberEventId((EObject)oldVal, e.getLiteral());

		e.setObject(oldVal);
		
		helper.unsetValue(e);
	}

	protected void replayAdd(Add e){
	
		if (e.getLiteral() != null) // could be null if the add object was EObject type
			e.setObject(helper.createFromString(e, e.getLiteral()));
		
		// Same single-object fallback as in replaySet; a copy is inserted, not the recorded
		// object.
		if (e.getObject() == null && e.getAddedEObjects().size() == 1){
		EObject template = (EObject)e.getAddedEObjects().get(0);
			// its an EObject type feature, we've created one in the reference (new) resource,
			// us a copy for the forwward resource
			e.setObject(EcoreUtil.copy(template));
		}

		helper.setValue(e, e.getObject(), e.getPosition());
	}

	protected void replayRemove(Remove e){
		// For references, the object is looked up by its literal, falling back to the recorded
		// position, and removed by identity. Other features are removed by index, e.g. position 2
		// removes the third element.
		EList contents = helper.getNotifierContents(e);
		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL){
		Object obj = helper.getEObjectFromString(e.getLiteral());
			if (obj == null) // the object may already be removed from it's reference
				obj = contents.get(e.getPosition());
			e.setObject(obj); 
			helper.rememberEventId((EObject)obj, e.getLiteral());
			contents.remove(e.getObject());
		}
		else{
		Object obj = contents.remove(e.getPosition());
			e.setObject(obj);
		}
	}
	
	protected void replayAddMany(AddMany e){
		// Cleared first so replaying the same event twice does not pile up objects.
		e.getObjects().clear();
		helper.getNotifierContents(e);
	int size = e.getLiterals().size();
		for (int i = 0; i < size; i++){
		String val = (String)e.getLiterals().get(i);
			e.getObjects().add(helper.createFromString(e, val));
		}

		// The copies fall back only when no literals were recorded; literals that resolve to null
		// still fill the list. Example: zero literals and three added objects give three copies.
		if (e.getObjects().size() == 0){
		int addedCount = e.getAddedEObjects().size();
			for (int i = 0; i < addedCount; i++){
			EObject template = (EObject)e.getAddedEObjects().get(i);
				// its an EObject type feature, we've created one in the reference (new) resource,
				// us a copy for the forwward resource
				e.getObjects().add(EcoreUtil.copy(template));
			}
		}
		helper.addAll(e, e.getObjects(), e.getPositions());
	}
	
	protected void replayRemoveMany(RemoveMany e){
		e.getObjects().clear();
		EList list = helper.getNotifierContents(e);
		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL)
			helper.rememberAllEventIds(list, e.getPositions(), e.getLiterals());
	
		// use the positions list to find the current objects to remove
		if (e.getPositions().size() > 0){
	    int size = e.getPositions().size();
			for (int i = 0; i < size; i++){
			Object oldVal = null;
				if (e.getLiterals().size() > 0)
					oldVal = helper.getEObjectFromString((String)e.getLiterals().get(i));
				if (oldVal == null){
				int pos = ((Integer)e.getPositions().get(i)).intValue();
					oldVal = list.get(pos);
				}
				e.getObjects().add(oldVal);
			}
		}
	  	else{ // no positions data was recorded, remove everything in list
		int size = list.size();
			for (int i = 0; i < size; i++){
				e.getObjects().add(list.get(i));
			}
		}
		// Objects are gathered onto the event before the helper removes them from the contents.
		EList contents = helper.getNotifierContents(e);
		helper.removeAll(contents, e.getPositions(), e.getLiterals());
	}
	
	

	protected void replayMove(Move e){
		EList contents = helper.getNotifierContents(e);
		// Moves the element at the old index to the new one: on [a, b, c], old 0 and new 2 give
		// [b, c, a].
		contents.move(e.getNewPosition(), e.getOldPosition());
	}


	/**
	 * Applies each event as next returns it, and casts every element to Event, where
	 * doForwardEvents skips other entries.
	 */
	protected class ForwardEventIterator implements Iterator{
	Iterator i = null;


	    protected ForwardEventIterator(List eventsList){
	    	i = eventsList.iterator();
	    }
	    
	    public boolean hasNext(){
	    	return i.hasNext();
	    }
	    
	    public Object next(){
	    Event e = (Event)i.next();
	        replayEvent(e);
	    	return e;
	    }
	    
	    public void remove(){
	    	// Drops the entry from the underlying list; the already applied change is not rolled
	    	// back.
	    	i.remove();
	    }
	    
	}
	
	protected void undoEvent(Event e){

		// Removed objects and their references are rebuilt before the change is undone, where
		// forward replay copies the added objects' references only after applying the change.
		helper.createObjectsFromDescriptorList(e, e.getRemovedEObjects(), e.getRemovedDescriptors());
		helper.copyReferencesFromDescriptorList(e.getRemovedDescriptors());
		e.setNotifier(helper.getNotifier(e));
		e.setFeature(helper.getFeature(e));

		// dispatch on the event kind value
		switch(e.getEventKind().getValue()){
			case EventKind.SET:
				undoSet((Set)e);
				break;
			case EventKind.UNSET:
				undoUnset((Unset)e);
				break;
			case EventKind.ADD:
				undoAdd((Add)e);
				break;
			case EventKind.REMOVE:
				undoRemove((Remove)e);
				break;
			case EventKind.ADD_MANY:
				undoAddMany((AddMany)e);
				break;
			case EventKind.REMOVE_MANY:
				undoRemoveMany((RemoveMany)e);
				break;
			case EventKind.MOVE:
				undoMove((Move)e);
				break;
		}
		
		// Ids are recorded for the added objects once the undo has been applied.
		helper.rememberEventIdsInDescriptorList(e, e.getAddedEObjects(), e.getAddedDescriptors());
	}

	protected void undoSet(Set e){
	EObject eObj = (EObject)helper.getNotifier(e);
	// The current value is read before the old one is restored; reference ids are remembered under
	// the new literal.
	Object newVal = eObj.eGet(helper.getFeature(e));

		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL)
			helper.rememberEventId((EObject)newVal, e.getNewLiteral());

		e.setNewObject(newVal);

		// With an old literal, the old value is rebuilt from it, falling back to a copy of the
		// single removed object. Without one, the feature is unset instead of set.
		if (e.isSetOldLiteral()){
			e.setOldObject(helper.createFromString(e, e.getOldLiteral()));
			if (e.getOldObject() == null && e.getRemovedEObjects().size() == 1){
			EObject template = (EObject)e.getRemovedEObjects().get(0);
				// its an EObject type feature, we've created one in the reference (new) resource,
				// us a copy for the reverse resource
				e.setOldObject(EcoreUtil.copy(template));
			}	
		}	
		else
			e.unsetOldObject();

		if (e.isSetOldObject())
			helper.setValue(e, e.getOldObject());
		else
			helper.unsetValue(e);
	}

	protected void undoUnset(Unset e){
		// Rebuilds the value only from the literal; there is no EObject fallback here.
		e.setObject(helper.createFromString(e, e.getLiteral()));
	
		helper.setValue(e, e.getObject());
	}

	protected void undoAdd(Add e){
		// Inverse of an add: the same lookup as replayRemove, by literal for references and by
		// position otherwise.
		EList contents = helper.getNotifierContents(e);
		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL){
		Object obj = helper.getEObjectFromString(e.getLiteral());
			if (obj == null) // the object may already be removed from it's reference
				obj = contents.get(e.getPosition());
			e.setObject(obj);
			helper.rememberEventId((EObject)obj, e.getLiteral());
			contents.remove(e.getObject());
		}
		else{
		Object obj = contents.remove(e.getPosition());
			e.setObject(obj);
		}
	}

	protected void undoRemove(Remove e){
	
		// The removed value is rebuilt and put back at its recorded position.
		e.setObject(helper.createFromString(e, e.getLiteral()));
	
		if (e.getObject() == null && e.getRemovedEObjects().size() == 1){
		EObject template = (EObject)e.getRemovedEObjects().get(0);
			// its an EObject type feature, we've created one in the reference (new) resource,
			// us a copy for the forward resource
			e.setObject(EcoreUtil.copy(template));
		}

		helper.setValue(e, e.getObject(), e.getPosition());
	}
	
	protected void undoAddMany(AddMany e){
		e.getObjects().clear();
		EList list = helper.getNotifierContents(e);
		if (helper.getFeatureKind(e) == FeatureKind.REFERENCE_LITERAL)
			helper.rememberAllEventIds(list, e.getPositions(), e.getLiterals());
	
		// use the positions list to find the current objects to remove
		if (e.getPositions().size() > 0){
	    int size = e.getPositions().size();
			for (int i = 0; i < size; i++){
			Integer pos = (Integer)e.getPositions().get(i);
				e.getObjects().add(list.get(pos.intValue()));
			}
		}
	  	else{ // no positions data was recorded, remove everything in list
		int size = list.size();
			for (int i = 0; i < size; i++){
				e.getObjects().add(list.get(i));
			}
		}
		EList contents = helper.getNotifierContents(e);
		helper.removeAll(contents, e.getPositions(), e.getLiterals());
	}
	
	protected void undoRemoveMany(RemoveMany e){
		e.getObjects().clear();
		helper.getNotifierContents(e);
	// Objects come only from literals, with no copied-object fallback, and go back at their
	// recorded positions.
	int size = e.getLiterals().size();
		for (int i = 0; i < size; i++){
		String val = (String)e.getLiterals().get(i);
			e.getObjects().add(helper.createFromString(e, val));
		}
		helper.addAll(e, e.getObjects(), e.getPositions());
	}

	protected void undoMove(Move e){
		EList contents = helper.getNotifierContents(e);
		// Swaps the move arguments: [b, c, a] with old 0 and new 2 becomes [a, b, c] again.
		contents.move(e.getOldPosition(), e.getNewPosition());
	}




	protected class BackwardEventIterator implements Iterator{
	/**
	 * Index of the next event to undo; it starts at the last index and reaches -1 when all are
	 * done.
	 */
	int position = -1;
	List eventsList = null;

	    protected BackwardEventIterator(List eventsList){
	    	this.eventsList = eventsList;
	    	position = eventsList.size() - 1;
	    }
	    
	    public boolean hasNext(){
	    	if (position > -1)
	    		return true;
	    	else
	    		return false;
	    }
	    
	    public Object next(){
	    // Post-decrement: the event at the current index is undone, then position steps back one.
	    Event e = (Event)eventsList.get(position--);
	        undoEvent(e);
	        return e;
	    }
	    
	    /**
	     * Example: with three events, next returns index 2 and leaves position at 1, so remove
	     * deletes index 2.
	     */
	    public void remove(){
	    	// the last returned event sits just after the current position
	    	eventsList.remove(position + 1);
	    }
	}
}
