/*
 * Checks that an EventUtil made by makeCopy replays events recorded on the original model onto a
 * copy. The copy is made before recording starts. Forwarding the events on it reproduces the
 * changed original and leaves the original untouched. Undoing on the copy restores its old values.
 */
package com.ibm.etools.emf.event;

import static com.ibm.etools.emf.event.TestModel.NAME;
import static com.ibm.etools.emf.event.TestModel.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/** Replaying the events on a copy of the model. */
public class CopyTest {
	private final TestModel model = new TestModel();
	private final List events = new ArrayList();

	@Test
	public void eventsReplayOnACopyOfAResourceAndLeaveTheOriginal() {
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.resource, model.resourceSet);
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		// Taken before recording starts, so the copy holds the state before the changes; the
		// copier maps each original to its copy.
		EventUtil copy = util.makeCopy(copier);
		util.activateEventAdapter(events);
		model.changeEachKind();
		util.deactivateEventAdapter();
		Collection after = model.snapshot();

		EObject copiedRoot = (EObject) copier.get(model.root);
		assertNotSame(model.root, copiedRoot);
		Resource copiedResource = copiedRoot.eResource();
		// The copied resource keeps the original's URI.
		assertEquals(model.resource.getURI(), copiedResource.getURI());
		copy.doForwardEvents(events);
		assertTrue(model.sameAs(after));
		assertTrue(EcoreUtil.equals((List) after, copiedResource.getContents()));

		copy.doBackwardEvents(events);
		assertEquals("root", copiedRoot.eGet(NAME));
		assertEquals("a", child(copiedRoot, 0).eGet(NAME));
		assertTrue(model.sameAs(after));
	}

	@Test
	public void eventsReplayOnACopyOfAnEObject() {
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.root, model.resourceSet);
		// Copies are made both without and with a copier; only the copier lets the test reach the
		// copied root for comparison.
		EventUtil copy = util.makeCopy();
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		EventUtil secondCopy = util.makeCopy(copier);
		util.activateEventAdapter(events);
		model.changeEachKind();
		util.deactivateEventAdapter();
		Collection after = model.snapshot();

		copy.doForwardEvents(events);
		secondCopy.doForwardEvents(events);
		assertTrue(model.sameAs(after));
		assertTrue(EcoreUtil.equals(model.root, (EObject) copier.get(model.root)));
	}
}
