/*
 * Exercises the event metamodel through the EventPackage and EventFactory singletons, on fresh
 * objects with no model or resource. It covers package registration and the typed and reflective
 * create methods. It also covers reflective get, set, isSet and unset on inherited and own
 * features, setter notifications, EventKind literal conversion and toString.
 */
package com.ibm.etools.emf.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

/** The event model, through its package and factory singletons. */
public class EventModelTest {
	private static final EventPackage PACKAGE = EventPackage.eINSTANCE;
	private static final EventFactory FACTORY = EventFactory.eINSTANCE;

	@Test
	public void factoryCreatesEveryClassOfThePackage() {
		// The package is found in the global registry under event.xmi.
		assertSame(PACKAGE, EPackage.Registry.INSTANCE.getEPackage("event.xmi"));
		assertSame(FACTORY, PACKAGE.getEventFactory());
		assertSame(PACKAGE, FACTORY.getEventPackage());

		// created and classes pair by index, so entry i of one must be an instance of entry i of
		// the other; keep both in the same order.
		EObject[] created = {FACTORY.createAdd(), FACTORY.createAddMany(), FACTORY.createSet(),
			FACTORY.createUnset(), FACTORY.createRemove(), FACTORY.createRemoveMany(),
			FACTORY.createMove(), FACTORY.createSetting(), FACTORY.createEObjectDescriptor()};
		EClass[] classes = {PACKAGE.getAdd(), PACKAGE.getAddMany(), PACKAGE.getSet(), PACKAGE.getUnset(),
			PACKAGE.getRemove(), PACKAGE.getRemoveMany(), PACKAGE.getMove(), PACKAGE.getSetting(),
			PACKAGE.getEObjectDescriptor()};
		for (int i = 0; i < classes.length; i++) {
			assertSame(classes[i], created[i].eClass());
			// Reflective create(EClass) is checked against the same classes as the typed create
			// methods.
			assertSame(classes[i], FACTORY.create(classes[i]).eClass());
		}
		assertTrue(PACKAGE.getEvent().isSuperTypeOf(PACKAGE.getMove()));
		// Event is the abstract supertype, so reflective creation must throw
		// IllegalArgumentException.
		try {
			FACTORY.create(PACKAGE.getEvent());
			fail("Event is abstract");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void createEventFollowsTheNotificationType() {
		// types and kinds pair by index: each notification type maps to the event kind at the same
		// position.
		int[] types = {Notification.SET, Notification.UNSET, Notification.ADD, Notification.REMOVE,
			Notification.ADD_MANY, Notification.REMOVE_MANY, Notification.MOVE};
		EventKind[] kinds = {EventKind.SET_LITERAL, EventKind.UNSET_LITERAL, EventKind.ADD_LITERAL,
			EventKind.REMOVE_LITERAL, EventKind.ADD_MANY_LITERAL, EventKind.REMOVE_MANY_LITERAL,
			EventKind.MOVE_LITERAL};
		for (int i = 0; i < types.length; i++) {
			assertSame(kinds[i], FACTORY.createEvent(types[i]).getEventKind());
		}
		// A notification type with no matching event kind, such as RESOLVE, yields null.
		assertNull(FACTORY.createEvent(Notification.RESOLVE));
	}

	@Test
	public void reflectiveAccessCoversInheritedAndOwnFeatures() {
		Remove remove = FACTORY.createRemove();
		assertSame(EventKind.REMOVE_LITERAL, remove.eGet(PACKAGE.getEvent_EventKind()));
		// Position defaults to -1 and counts as unset until it is assigned.
		assertEquals(Integer.valueOf(-1), remove.eGet(PACKAGE.getRemove_Position()));
		assertFalse(remove.eIsSet(PACKAGE.getRemove_Position()));

		remove.eSet(PACKAGE.getRemove_Position(), Integer.valueOf(2));
		remove.eSet(PACKAGE.getEvent_NotifierURI(), "mem:/a#/");
		remove.eSet(PACKAGE.getEvent_Feature(), PACKAGE.getRemove_Literal());
		assertEquals(2, remove.getPosition());
		assertEquals("mem:/a#/", remove.getNotifierURI());
		assertSame(PACKAGE.getRemove_Literal(), remove.getFeature());
		assertTrue(remove.eIsSet(PACKAGE.getEvent_Feature()));

		EObjectDescriptor descriptor = FACTORY.createEObjectDescriptor();
		// Adding the descriptor makes the Remove its container, so removedDescriptors is a
		// containment list.
		remove.getRemovedDescriptors().add(descriptor);
		assertSame(remove, descriptor.eContainer());
		assertSame(PACKAGE.getEvent_RemovedDescriptors(), descriptor.eContainingFeature());
		assertTrue(remove.eIsSet(PACKAGE.getEvent_RemovedDescriptors()));

		remove.eUnset(PACKAGE.getRemove_Position());
		remove.eUnset(PACKAGE.getEvent_NotifierURI());
		// Unsetting the containment list also clears the descriptor's container.
		remove.eUnset(PACKAGE.getEvent_RemovedDescriptors());
		assertEquals(-1, remove.getPosition());
		assertNull(remove.getNotifierURI());
		assertNull(descriptor.eContainer());

		AddMany addMany = FACTORY.createAddMany();
		List literals = new ArrayList();
		literals.add("a");
		literals.add("b");
		// eSet on a many-valued feature replaces its contents with the given list.
		addMany.eSet(PACKAGE.getAddMany_Literals(), literals);
		assertEquals(literals, addMany.getLiterals());
		// The positions of Setting and Move also default to -1.
		assertEquals(Integer.valueOf(-1), FACTORY.createSetting().eGet(PACKAGE.getSetting_Position()));
		assertEquals(Integer.valueOf(-1), FACTORY.createMove().eGet(PACKAGE.getMove_NewPosition()));
	}

	@Test
	public void setTellsAnUnsetOldValueFromANullOne() {
		Set set = FACTORY.createSet();
		assertFalse(set.eIsSet(PACKAGE.getSet_OldLiteral()));
		// oldLiteral is unsettable: setting null marks it as set, so a recorded null differs from
		// no value at all; eUnset clears the flag again.
		set.setOldLiteral(null);
		assertTrue(set.isSetOldLiteral());
		assertTrue(set.eIsSet(PACKAGE.getSet_OldLiteral()));
		set.eUnset(PACKAGE.getSet_OldLiteral());
		assertFalse(set.isSetOldLiteral());
	}

	@Test
	public void settersNotifyAdaptersWithTheirFeature() {
		final List notifications = new ArrayList();
		Move move = FACTORY.createMove();
		move.eAdapters().add(new AdapterImpl() {
			public void notifyChanged(Notification msg) {
				notifications.add(msg);
			}
		});
		// The first notification carries the old default -1 and the new value 2.
		move.setOldPosition(2);
		move.setFeatureName("children");
		Notification first = (Notification) notifications.get(0);
		assertSame(PACKAGE.getMove_OldPosition(), first.getFeature());
		assertEquals(-1, first.getOldIntValue());
		assertEquals(2, first.getNewIntValue());
		assertSame(PACKAGE.getEvent_FeatureName(), ((Notification) notifications.get(1)).getFeature());
	}

	@Test
	public void eventKindConvertsToAndFromItsLiteral() {
		List literals = PACKAGE.getEventKind().getELiterals();
		// Seven kinds, each with a value equal to its index; the loop checks round trips through
		// the factory's string conversion.
		assertEquals(7, literals.size());
		for (int i = 0; i < literals.size(); i++) {
			EEnumLiteral literal = (EEnumLiteral) literals.get(i);
			assertEquals(i, literal.getValue());
			assertSame(literal.getInstance(), FACTORY.createFromString(PACKAGE.getEventKind(), literal.getLiteral()));
			assertEquals(literal.getLiteral(), FACTORY.convertToString(PACKAGE.getEventKind(), literal.getInstance()));
		}
		assertSame(EventKind.ADD_MANY_LITERAL, FACTORY.createFromString(PACKAGE.getEventKind(), "ADD_MANY"));
		// An unknown literal yields null rather than throwing.
		assertNull(FACTORY.createFromString(PACKAGE.getEventKind(), "COPY"));
	}

	@Test
	public void toStringGivesKindNotifierFeatureAndValue() {
		Add add = FACTORY.createAdd();
		add.setNotifierURI("mem:/a#/");
		add.setFeatureName("tags");
		add.setPosition(1);
		add.setLiteral("red");
		// Each field that was set goes on its own tab-indented line after the kind name.
		assertEquals("ADD\n\tnotifierURI: mem:/a#/\n\tfeatureName: tags\n\tposition: 1\n\tliteral: red", add.toString());
	}
}
