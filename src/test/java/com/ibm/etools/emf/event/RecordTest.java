/*
 * Checks the Event objects the adapter appends to a caller's list while it is active. Each model
 * change gives one event, in order, with its notifier URI, feature name, positions and literals.
 * Objects are named by URI strings. New and deleted objects get ids starting with event:, plus
 * template copies and descriptors holding their settings. With an EObject top, URIs are paths
 * relative to that top, and changes outside it are not recorded.
 */
package com.ibm.etools.emf.event;

import static com.ibm.etools.emf.event.TestModel.CHILDREN;
import static com.ibm.etools.emf.event.TestModel.LINK;
import static com.ibm.etools.emf.event.TestModel.LINKS;
import static com.ibm.etools.emf.event.TestModel.NAME;
import static com.ibm.etools.emf.event.TestModel.TAGS;
import static com.ibm.etools.emf.event.TestModel.child;
import static com.ibm.etools.emf.event.TestModel.list;
import static com.ibm.etools.emf.event.TestModel.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.junit.Test;

/** Recording the changes under a top notifier as events. */
public class RecordTest {
	private final TestModel model = new TestModel();
	private final List events = new ArrayList();

	private void record(Notifier top) {
		// The EventUtil is not kept, so tests that use this helper never deactivate recording.
		EventFactory.eINSTANCE.createEventUtil(top, model.resourceSet).activateEventAdapter(events);
	}

	private Event event(int i) {
		return (Event) events.get(i);
	}

	@Test
	public void recordsOneEventPerChange() {
		record(model.resource);
		model.changeEachKind();
		// setModified gives no event: the ten kinds below are changeEachKind's nine changes
		// followed by the add to the resource contents.
		model.resource.setModified(true);
		model.resource.getContents().add(node("second root"));

		EventKind[] kinds = {EventKind.SET_LITERAL, EventKind.UNSET_LITERAL, EventKind.ADD_LITERAL,
			EventKind.REMOVE_LITERAL, EventKind.ADD_MANY_LITERAL, EventKind.REMOVE_MANY_LITERAL,
			EventKind.MOVE_LITERAL, EventKind.ADD_LITERAL, EventKind.SET_LITERAL, EventKind.ADD_LITERAL};
		assertEquals(kinds.length, events.size());
		for (int i = 0; i < kinds.length; i++)
			assertSame(kinds[i], event(i).getEventKind());

		Set set = (Set) event(0);
		assertEquals("mem:/model.xmi#/", set.getNotifierURI());
		assertEquals("name", set.getFeatureName());
		assertEquals("root", set.getOldLiteral());
		assertEquals("root2", set.getNewLiteral());
		// a is named by its fragment path from the resource.
		assertEquals("mem:/model.xmi#//@children.0", event(1).getNotifierURI());
		assertEquals("a", ((Unset) event(1)).getLiteral());
		// b is removed at index 2 because d was first inserted at index 1, giving [a, d, b, c].
		assertEquals(2, ((Remove) event(3)).getPosition());
		assertEquals(Arrays.asList("x", "y"), ((AddMany) event(4)).getLiterals());
		// move(0, 2) is recorded as oldPosition 2 and newPosition 0.
		assertEquals(2, ((Move) event(6)).getOldPosition());
		assertEquals(0, ((Move) event(6)).getNewPosition());
		// After the remove and the move, root's children are [c, a, d], so the links add names d
		// by its path at index 2.
		assertEquals("mem:/model.xmi#//@children.2", ((Add) event(7)).getLiteral());

		// The resource contents have no feature, so featureName is null, and position 1 follows
		// the existing root.
		Add contentsAdd = (Add) event(9);
		assertEquals("mem:/model.xmi", contentsAdd.getNotifierURI());
		assertNull(contentsAdd.getFeatureName());
		assertEquals(1, contentsAdd.getPosition());
	}

	@Test
	public void recordsNothingWhileDeactivatedAndResumesIntoANewList() {
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.resource, model.resourceSet);
		util.activateEventAdapter(events);
		util.deactivateEventAdapter();
		// Changes made while deactivated produce no events, including the add of a new node.
		model.root.eSet(NAME, "quiet");
		EObject late = node("late");
		list(model.root, CHILDREN).add(late);
		assertEquals(0, events.size());

		List resumed = new ArrayList();
		// Reactivating writes only to the new list; late is at index 3 after a, b and c, and its
		// changes are now recorded.
		util.activateEventAdapter(resumed);
		late.eSet(NAME, "heard");
		assertEquals(0, events.size());
		assertEquals(1, resumed.size());
		assertEquals("mem:/model.xmi#//@children.3", ((Event) resumed.get(0)).getNotifierURI());
	}

	@Test
	public void newObjectsAreDescribedUnderEventIds() {
		record(model.resource);
		EObject d = node("d");
		list(d, TAGS).add("dt");
		EObject e = node("e");
		list(d, CHILDREN).add(e);
		d.eSet(LINK, model.root);
		// Only this add attaches d under the top, and it is recorded as event 0.
		list(model.root, CHILDREN).add(d);

		Add add = (Add) event(0);
		assertEquals("event:0/0", add.getLiteral());
		assertEquals(2, add.getAddedEObjects().size());
		// The template is a separate copy of d with its attributes but with no children; e gets
		// its own descriptor instead.
		EObject template = (EObject) add.getAddedEObjects().get(0);
		assertNotSame(d, template);
		assertEquals("d", template.eGet(NAME));
		assertEquals(Arrays.asList("dt"), template.eGet(TAGS));
		assertTrue(list(template, CHILDREN).isEmpty());

		EObjectDescriptor descriptor = (EObjectDescriptor) add.getAddedDescriptors().get(0);
		assertEquals("event:0/0", descriptor.getEventId());
		assertEquals(0, descriptor.getEObjectPosition());
		// d's children setting names e by its event id at position 0. The single-valued link names
		// root by its URI, with position -1.
		Setting children = (Setting) descriptor.getSettings().get(0);
		assertEquals("children", children.getRefName());
		assertEquals("event:1/1", children.getValue());
		assertEquals(0, children.getPosition());
		Setting link = (Setting) descriptor.getSettings().get(1);
		assertEquals("mem:/model.xmi#/", link.getValue());
		assertEquals(-1, link.getPosition());
		assertEquals("event:1/1", ((EObjectDescriptor) add.getAddedDescriptors().get(1)).getEventId());
	}

	@Test
	public void aDeletedObjectKeepsItsIdWhenReferencedAgain() {
		record(model.resource);
		EObject b = child(model.root, 1);
		list(model.root, CHILDREN).remove(b);
		// root.link still referred to the deleted b, so the old literal reuses b's id rather than
		// a URI.
		model.root.eSet(LINK, null);

		Remove remove = (Remove) event(0);
		assertEquals("event:0/-0", remove.getLiteral());
		EObjectDescriptor full = (EObjectDescriptor) remove.getRemovedDescriptors().get(0);
		assertEquals("event:0/-0", full.getEventId());
		assertEquals(Arrays.asList("bt"), ((EObject) remove.getRemovedEObjects().get(0)).eGet(TAGS));
		// The full descriptor records b's link to c by URI.
		assertEquals("mem:/model.xmi#//@children.1", ((Setting) full.getSettings().get(0)).getValue());

		Set set = (Set) event(1);
		assertEquals("event:0/-0", set.getOldLiteral());
		EObjectDescriptor empty = (EObjectDescriptor) set.getRemovedDescriptors().get(0);
		assertEquals("event:0/-0", empty.getEventId());
		// The second reference gets an empty descriptor and a template without a name; the full
		// description stays with the remove event.
		assertTrue(empty.getSettings().isEmpty());
		assertNull(((EObject) set.getRemovedEObjects().get(0)).eGet(NAME));
	}

	@Test
	public void aManyEventRecordsThePositionOfEachValue() {
		record(model.resource);
		// tags [t1, t2] becomes [t1, x, y, t2], with positions 1 and 2. Removing t1, y and t2 from
		// that list records positions 0, 2 and 3 and leaves [x].
		list(model.root, TAGS).addAll(1, Arrays.asList("x", "y"));
		list(model.root, TAGS).removeAll(Arrays.asList("t1", "y", "t2"));
		// Adding references records the targets' URIs as literals, in the order given.
		list(model.root, LINKS).addAll(Arrays.asList(child(model.root, 2), child(model.root, 0)));

		assertEquals(Arrays.asList(Integer.valueOf(1), Integer.valueOf(2)), ((AddMany) event(0)).getPositions());
		RemoveMany removeMany = (RemoveMany) event(1);
		assertEquals(Arrays.asList(Integer.valueOf(0), Integer.valueOf(2), Integer.valueOf(3)), removeMany.getPositions());
		assertEquals(Arrays.asList("t1", "y", "t2"), removeMany.getLiterals());
		assertEquals(Arrays.asList("mem:/model.xmi#//@children.2", "mem:/model.xmi#//@children.0"), ((AddMany) event(2)).getLiterals());
	}

	@Test
	public void anEObjectTopNamesObjectsByTheirPathFromIt() {
		// outside is a second root of the resource, so it is not under the root top.
		EObject outside = node("outside");
		model.resource.getContents().add(outside);
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(model.root, model.resourceSet);
		util.activateEventAdapter(events);
		model.root.eSet(NAME, "top");
		child(model.root, 2).eSet(LINK, child(model.root, 0));
		child(model.root, 0).eSet(LINK, outside);
		// Not recorded because outside is not under the top, so only three events are expected.
		outside.eSet(NAME, "not recorded");
		util.deactivateEventAdapter();

		assertEquals(3, events.size());
		// The top itself is #, nodes under it are paths relative to it, and an object outside
		// keeps its full resource URI.
		assertEquals("#", event(0).getNotifierURI());
		assertEquals("#@children.2", event(1).getNotifierURI());
		assertEquals("#@children.0", ((Set) event(1)).getNewLiteral());
		assertEquals("mem:/model.xmi#/1", ((Set) event(2)).getNewLiteral());
		// Undo and redo resolve both the relative paths and the outside URI.
		util.doBackwardEvents(events);
		assertNull(child(model.root, 0).eGet(LINK));
		util.doForwardEvents(events);
		assertSame(outside, child(model.root, 0).eGet(LINK));
	}
}
