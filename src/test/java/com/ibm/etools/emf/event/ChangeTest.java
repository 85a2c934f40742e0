/*
 * Checks that ChangeUtil and EventUtil turn recorded events, or two states of a model linked by an
 * EcoreUtil.Copier, into Change objects. Each Change holds an old object, a new object and one
 * Setting per changed feature. The event tests record changeEachKind between activateEventAdapter
 * and deactivateEventAdapter, then ask for backward or forward changes, and use snapshots to
 * confirm that the live model is left as it was. The comparison tests copy the resource, edit the
 * copy, and read the changes, the added and removed objects, the inverse map and the text reports.
 */
package com.ibm.etools.emf.event;

import static com.ibm.etools.emf.event.TestModel.CHILDREN;
import static com.ibm.etools.emf.event.TestModel.NAME;
import static com.ibm.etools.emf.event.TestModel.TAGS;
import static com.ibm.etools.emf.event.TestModel.child;
import static com.ibm.etools.emf.event.TestModel.list;
import static com.ibm.etools.emf.event.TestModel.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

/** What recorded events changed, and comparing two states of a model. */
public class ChangeTest {
	/**
	 * Shared singleton through which added and removed objects, comparisons and reports are
	 * requested.
	 */
	private static final ChangeUtil CHANGES = ChangeUtil.eINSTANCE;
	private final TestModel model = new TestModel();
	/**
	 * Receives the recorded events; JUnit builds a new test instance per method, so each test
	 * starts with an empty list.
	 */
	private final List events = new ArrayList();

	/**
	 * A setting with a null feature stands for the container link, so it is listed as eContainer.
	 * The trailing space is trimmed: two settings give "name tags", and no settings give "".
	 */
	private static String names(Change.Setting[] settings) {
		String names = "";
		for (int i = 0; i < settings.length; i++)
			names += (settings[i].getFeature() == null ? "eContainer" : settings[i].getFeature().getName()) + " ";
		return names.trim();
	}

	/**
	 * Expects a TestModel node; anything that is not an EObject fails with ClassCastException.
	 */
	private static Object nameOf(Object object) {
		return ((EObject) object).eGet(NAME);
	}

	@Test
	public void backwardChangesReportWhatTheEventsChangedAndLeaveTheModel() {
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.resource, model.resourceSet);
		util.activateEventAdapter(events);
		model.changeEachKind();
		util.deactivateEventAdapter();
		Collection after = model.snapshot();

		// The sameAs check right after shows that computing backward changes does not alter the
		// live model.
		Change[] changes = util.getBackwardChanges(events);
		assertTrue(model.sameAs(after));
		// One change each for root and a; the other three cover the removed b and the added d and
		// e, as the lists below confirm.
		assertEquals(5, changes.length);
		assertSame(model.root, changes[0].getNewEObject());
		assertEquals("root", nameOf(changes[0].getOldEObject()));
		// The settings appear in the order Node declares its features; part is never changed, so
		// it has no setting.
		assertEquals("name tags children link links", names(changes[0].getSettings()));
		Change.Setting name = changes[0].getSettings()[0];
		assertEquals("root", name.getOldValue());
		assertEquals("root2", name.getNewValue());
		assertEquals("name", names(changes[1].getSettings()));

		List removed = CHANGES.getRemovedObjects(changes);
		assertEquals(1, removed.size());
		assertEquals("b", nameOf(removed.get(0)));
		List added = CHANGES.getAddedObjects(changes);
		assertEquals(Arrays.asList("d", "e"), Arrays.asList(nameOf(added.get(0)), nameOf(added.get(1))));
		// A null event list yields an empty array rather than null.
		assertEquals(0, util.getBackwardChanges(null).length);
	}

	@Test
	public void forwardChangesFromAnEObjectTopAreComputedOnACopy() {
		// The top is the root EObject rather than the resource.
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.root, model.resourceSet);
		util.activateEventAdapter(events);
		model.changeEachKind();
		util.deactivateEventAdapter();
		// Undo first, so the model sits in its original state while forward changes describe the
		// move to the changed state.
		util.doBackwardEvents(events);
		Collection before = model.snapshot();

		Change[] changes = util.getForwardChanges(events);
		assertTrue(model.sameAs(before));
		assertEquals(4, changes.length);
		assertSame(child(model.root, 0), changes[0].getOldEObject());
		Change.Setting unset = changes[0].getSettings()[0];
		// a's name was unset by the events: the old value is set, the new one is not, and "a" is
		// counted as a removed value.
		assertTrue(unset.isOldSet());
		assertFalse(unset.isNewSet());
		assertEquals(Collections.singletonList("a"), unset.getRemovedValues());
		// In the forward direction b is the removed object, and it is the live b because the model
		// is back in its earlier state.
		assertSame(child(model.root, 1), CHANGES.getRemovedObjects(changes).get(0));
		assertEquals(2, CHANGES.getAddedObjects(changes).size());
	}

	@Test
	public void comparingTwoStatesFindsEachKindOfDifference() {
		EObject a = child(model.root, 0);
		list(a, TAGS).add("at");
		Resource copy = new ResourceImpl(URI.createURI("mem:/copy.xmi"));
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		copy.getContents().addAll(copier.copyAll(model.resource.getContents()));
		// copyReferences must follow copyAll so that the copy's cross-references, root.link and
		// b.links, point at copied nodes instead of the originals.
		copier.copyReferences();
		EObject newRoot = (EObject) copier.get(model.root);
		EObject newA = child(newRoot, 0);
		// Moving t1 after t2 only reorders tags, so that setting has no added or removed values.
		list(newRoot, TAGS).move(0, 1);
		// The original a got "at" before copying and tags is non-unique, so newA ends with ["at",
		// "at"] against ["at"]; the added values are just ["at"].
		list(newA, TAGS).add("at");
		newA.eUnset(NAME);
		// The containment list takes the copied c out of newRoot. Removing index 1 then drops
		// newB, leaving newRoot with [newA, n] once n is added.
		list(newA, CHILDREN).add(child(newRoot, 2));
		list(newRoot, CHILDREN).remove(1);
		EObject n = node("n");
		list(newRoot, CHILDREN).add(n);

		Change[] changes = CHANGES.getChanges(model.resource, copy, copier);
		// Root (reordered tags, children), a (name, tags, children), b removed with no new object,
		// c with a new container, and n added with no old object.
		assertEquals(5, changes.length);
		assertEquals("tags children", names(changes[0].getSettings()));
		Change.Setting reordered = changes[0].getSettings()[0];
		assertEquals(Collections.EMPTY_LIST, reordered.getAddedValues());
		assertEquals(Collections.EMPTY_LIST, reordered.getRemovedValues());

		assertEquals("name tags children", names(changes[1].getSettings()));
		Change.Setting unset = changes[1].getSettings()[0];
		// An unset value prints as <unset>.
		assertEquals("name: \"a\" -> \"<unset>\"", unset.toString());
		assertEquals(Collections.singletonList("at"), changes[1].getSettings()[1].getAddedValues());

		assertSame(child(model.root, 1), changes[2].getOldEObject());
		assertNull(changes[2].getNewEObject());
		// A null feature marks the container setting: c moves from the original root to newA, and
		// the old and new containers are the removed and added values.
		Change.Setting container = changes[3].getSettings()[0];
		assertNull(container.getFeature());
		assertSame(model.root, container.getOldValue());
		assertSame(newA, container.getNewValue());
		assertEquals(Collections.singletonList(newA), container.getAddedValues());
		assertEquals(Collections.singletonList(model.root), container.getRemovedValues());
		assertNull(changes[4].getOldEObject());
		assertEquals(Collections.singletonList(n), CHANGES.getAddedObjects(changes));
		assertEquals(Collections.singletonList(child(model.root, 1)), CHANGES.getRemovedObjects(changes));
		// The inverse map leads from each copy back to its original.
		assertSame(model.root, CHANGES.createInverseMap(copier).get(newRoot));
	}

	@Test
	public void reportsPrintTheSummaryTableAndTheDetails() {
		Resource copy = new ResourceImpl(URI.createURI("mem:/copy.xmi"));
		EcoreUtil.Copier copier = new EcoreUtil.Copier();
		copy.getContents().addAll(copier.copyAll(model.resource.getContents()));
		copier.copyReferences();
		EObject newRoot = (EObject) copier.get(model.root);
		newRoot.eSet(NAME, "renamed");
		// Removing c at index 2 gives a change whose new object is null.
		list(newRoot, CHILDREN).remove(2);

		Change[] changes = CHANGES.getChanges(model.resource, copy, copier);
		// Each column is one wider than its longest entry. The 28-character
		// mem:/model.xmi#//@children.2 makes the first column 29 wide, and the second column is
		// 16. A missing new object prints as <null>.
		assertEquals("\toldURI                       newURI          \n"
			+ "\t------                       ------          \n"
			+ "\tmem:/model.xmi#/             mem:/copy.xmi#/ \n"
			+ "\tmem:/model.xmi#//@children.2 <null>          \n", CHANGES.displaySummary(changes));
		// The children setting lists only RemovedValues, because nothing was added to it.
		assertEquals("mem:/model.xmi#/=>mem:/copy.xmi#/\n"
			+ "\told: Node (name: root, tags: [t1, t2])\n"
			+ "\tnew: Node (name: renamed, tags: [t1, t2])\n"
			+ "\t\tname: \"root\" -> \"renamed\"\n"
			+ "\t\t\tAddedValues=[renamed]\n"
			+ "\t\t\tRemovedValues=[root]\n"
			+ "\t\tchildren: \"[Node (name: a), Node (name: b, tags: [bt]), Node (name: c)]\" -> \"[Node (name: a), Node (name: b, tags: [bt])]\"\n"
			+ "\t\t\tRemovedValues=[Node (name: c)]\n"
			+ "mem:/model.xmi#//@children.2=>null\n"
			+ "\told: Node (name: c)\n"
			+ "\tnew: null\n", CHANGES.displayDetails(changes));
		// With no changes, both reports are empty, header included.
		assertEquals("", CHANGES.displaySummary(new Change[0]));
		assertEquals("", CHANGES.displayDetails(new Change[0]));
	}
}
