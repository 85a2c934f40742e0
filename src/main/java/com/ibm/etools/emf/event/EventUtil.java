package com.ibm.etools.emf.event;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Records the changes made under a top notifier as events, undoes and replays them, and
 * reports what they changed. Instances come from {@link EventFactory#createEventUtil}.
 */
public interface EventUtil {
	/**
	 * Starts recording into the given list, attaching the event adapter to the top notifier the
	 * first time.
	 */
	void activateEventAdapter(List eventsList);

	/**
	 * Stops recording; the adapter stays attached.
	 */
	void deactivateEventAdapter();

	/**
	 * Returns an event util over a copy of the top notifier.
	 */
	EventUtil makeCopy();

	/**
	 * Returns an event util over a copy of the top notifier made with the given copier, which
	 * then maps the originals to their copies.
	 */
	EventUtil makeCopy(EcoreUtil.Copier copyMap);

	/**
	 * Replays the events, first to last.
	 */
	EventUtil doForwardEvents(List eventsList);

	/**
	 * Undoes the events, last to first.
	 */
	EventUtil doBackwardEvents(List eventsList);

	/**
	 * Returns the changes between the state before the events and the current one.
	 */
	Change[] getBackwardChanges(List eventsList);

	/**
	 * Returns the changes between the current state and the one the events lead to.
	 */
	Change[] getForwardChanges(List eventsList);

	/**
	 * Returns an iterator that undoes one event, last to first, per call to next.
	 */
	Iterator getBackwardIterator(List eventsList);

	/**
	 * Returns an iterator that replays one event, first to last, per call to next.
	 */
	Iterator getForwardIterator(List eventsList);
}
