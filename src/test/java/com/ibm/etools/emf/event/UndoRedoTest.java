/*
 * Checks that doBackwardEvents returns the model to a snapshot taken before recording, and that
 * doForwardEvents brings it back to the snapshot taken after. Both resource and EObject tops are
 * covered, along with harder cases: deleted objects rebuilt from descriptors, subtrees with inner
 * references, objects referenced in several events, and moves between containers. record sets util
 * and starts recording into events. assertUndoAndRedo must come after the changes, because it
 * stops recording before replaying. Backward iteration runs from the last event to the first, one
 * event per next.
 */
package com.ibm.etools.emf.event;

import static com.ibm.etools.emf.event.TestModel.CHILDREN;
import static com.ibm.etools.emf.event.TestModel.LINK;
import static com.ibm.etools.emf.event.TestModel.LINKS;
import static com.ibm.etools.emf.event.TestModel.NAME;
import static com.ibm.etools.emf.event.TestModel.PART;
import static com.ibm.etools.emf.event.TestModel.TAGS;
import static com.ibm.etools.emf.event.TestModel.child;
import static com.ibm.etools.emf.event.TestModel.list;
import static com.ibm.etools.emf.event.TestModel.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/** Undoing and replaying recorded events. */
public class UndoRedoTest {
	private final TestModel model = new TestModel();
	private final List events = new ArrayList();
	/**
	 * Set by record, or directly, and used for every replay.
	 */
	private EventUtil util;

	private Collection record(Notifier top) {
		// The snapshot is taken before activation, so it is the state that undo must reach.
		Collection before = model.snapshot();
		util = EventFactory.eINSTANCE.createEventUtil(top, model.resourceSet);
		util.activateEventAdapter(events);
		return before;
	}

	/** Undoes, checks the state before, replays, checks the state after. */
	private void assertUndoAndRedo(Collection before) {
		// Deactivating first stops the replays from changing the model while it is still being
		// recorded into events.
		util.deactivateEventAdapter();
		Collection after = model.snapshot();
		util.doBackwardEvents(events);
		assertTrue(model.sameAs(before));
		util.doForwardEvents(events);
		assertTrue(model.sameAs(after));
	}

	@Test
	public void undoAndRedoEachKindUnderAResource() {
		Collection before = record(model.resource);
		model.changeEachKind();
		// Also records a change to the resource contents, which has no feature.
		model.resource.getContents().add(0, node("second root"));
		assertUndoAndRedo(before);
	}

	@Test
	public void undoAndRedoEachKindUnderAnEObject() {
		Collection before = record(model.root);
		model.changeEachKind();
		assertUndoAndRedo(before);
	}

	@Test
	public void undoRebuildsADeletedObjectWithItsAttributesAndReferences() {
		record(model.resource);
		EObject b = child(model.root, 1);
		list(model.root, CHILDREN).remove(b);
		util.deactivateEventAdapter();
		util.doBackwardEvents(events);

		// The rebuilt b is a new object, with its name, tags and link to c restored.
		EObject rebuilt = child(model.root, 1);
		assertNotSame(b, rebuilt);
		assertEquals("b", rebuilt.eGet(NAME));
		assertEquals(list(b, TAGS), list(rebuilt, TAGS));
		assertSame(child(model.root, 2), list(rebuilt, LINKS).get(0));
	}

	@Test
	public void iteratorsUndoAndReplayOneEventPerNext() {
		record(model.root);
		model.root.eSet(NAME, "second");
		model.root.eSet(NAME, "third");
		util.deactivateEventAdapter();

		Iterator backward = util.getBackwardIterator(events);
		// The backward iterator starts at the last event, undoes it during next and returns it.
		assertSame(events.get(1), backward.next());
		assertEquals("second", model.root.eGet(NAME));
		backward.next();
		assertEquals("root", model.root.eGet(NAME));
		assertFalse(backward.hasNext());

		// The forward iterator starts from the first event and reapplies one event per next.
		Iterator forward = util.getForwardIterator(events);
		forward.next();
		assertEquals("second", model.root.eGet(NAME));
		forward.next();
		assertEquals("third", model.root.eGet(NAME));
		assertFalse(forward.hasNext());
	}

	@Test
	public void aDeletedSubtreeWithReferencesInsideAndBackUpUndoes() {
		EObject p = child(model.root, 0);
		EObject q = node("q");
		list(p, CHILDREN).add(q);
		// q sits inside p and the two refer to each other, so removing p deletes a subtree with
		// references both inside it and back up to p.
		p.eSet(LINK, q);
		q.eSet(LINK, p);
		Collection before = record(model.resource);
		list(model.root, CHILDREN).remove(p);
		assertUndoAndRedo(before);
	}

	@Test
	public void anObjectRemovedAndAddedBackWithAReferenceToItUndoes() {
		child(model.root, 2).eSet(LINK, model.root);
		Collection before = record(model.resource);
		// root is removed, added back and renamed, while c's link to root stays in place.
		model.resource.getContents().remove(model.root);
		model.resource.getContents().add(model.root);
		model.root.eSet(NAME, "back");
		assertUndoAndRedo(before);
	}

	@Test
	public void aDeletedObjectReferencedInThreeEventsUndoes() {
		EObject b = child(model.root, 1);
		EObject c = child(model.root, 2);
		list(model.root, LINKS).add(c);
		list(model.root, LINKS).add(b);
		Collection before = record(model.resource);
		list(model.root, CHILDREN).remove(b);
		list(model.root, CHILDREN).remove(c);
		// After b and c are deleted, the clear and the null set refer to them again, so b appears
		// in three events.
		list(model.root, LINKS).clear();
		model.root.eSet(LINK, null);
		assertUndoAndRedo(before);
	}

	@Test
	public void undoingAClearOfValuesAlreadyBackAppendsThem() {
		EObject b = child(model.root, 1);
		list(b, LINKS).add(child(model.root, 0));
		// b.links already holds c and a. Undoing a hand-built clear of c, with no positions,
		// leaves c after a.
		util = EventFactory.eINSTANCE.createEventUtil(model.resource, model.resourceSet);
		RemoveMany clear = EventFactory.eINSTANCE.createRemoveMany();
		clear.setNotifierURI(EcoreUtil.getURI(b).toString());
		clear.setFeatureName("links");
		clear.getLiterals().add(EcoreUtil.getURI(child(model.root, 2)).toString());
		util.doBackwardEvents(Arrays.asList(clear));
		assertEquals(Arrays.asList(child(model.root, 0), child(model.root, 2)), list(b, LINKS));
	}

	/**
	 * On a model under a Resource top, then on a new one under its root: records the change, undoes
	 * and redoes it, and replays it on a copy of the state before.
	 */
	private static void assertUndoAndRedoUnderBothTops(Consumer<TestModel> setUp, Consumer<TestModel> change) {
		// top 0 records under the resource and top 1 under the root; each pass builds a fresh
		// instance, so models and events never carry over.
		for (int top = 0; top < 2; top++) {
			UndoRedoTest test = new UndoRedoTest();
			TestModel m = test.model;
			setUp.accept(m);
			Collection before = test.record(top == 0 ? (Notifier) m.resource : m.root);
			EcoreUtil.Copier copier = new EcoreUtil.Copier();
			// The copy is made after setUp but before the change, so forwarding the events on it
			// must reproduce the changed root.
			EventUtil copy = test.util.makeCopy(copier);
			change.accept(m);
			test.assertUndoAndRedo(before);
			copy.doForwardEvents(test.events);
			assertTrue(EcoreUtil.equals(m.root, (EObject) copier.get(m.root)));
		}
	}

	@Test
	public void objectsMovedToAnotherContainerInOneCallUndoAndRedo() {
		assertUndoAndRedoUnderBothTops(m -> {
			EObject x = node("x");
			list(child(m.root, 1), CHILDREN).add(x);
			x.eSet(LINK, child(m.root, 1));
		}, m -> {
			EObject b = child(m.root, 1);
			// Making b a's part takes it out of root's children, so child(m.root, 1) is then c,
			// and b moves on into c's children, carrying x with it.
			child(m.root, 0).eSet(PART, b);
			list(child(m.root, 1), CHILDREN).add(b);
		});
	}

	@Test
	public void anObjectInsertedBeforeASiblingItReferencesRedoes() {
		assertUndoAndRedoUnderBothTops(m -> {
		}, m -> {
			EObject g = node("g");
			// g links to b before being inserted at index 0, which shifts b from index 1 to index
			// 2.
			g.eSet(LINK, child(m.root, 1));
			list(m.root, CHILDREN).add(0, g);
		});
	}
}
