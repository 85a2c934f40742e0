/*
 * Checks how EventSwitch dispatches and how EventAdapterFactory creates adapters, using anonymous
 * subclasses that override only some case methods. Dispatch goes from the exact class to Event and
 * then to the default. The factory returns null when no adapter is built.
 */
package com.ibm.etools.emf.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.emf.event.util.EventAdapterFactory;
import com.ibm.etools.emf.event.util.EventSwitch;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.junit.Test;

/** The switch and the adapter factory of the event model. */
public class EventSwitchTest {
	private static final EventFactory FACTORY = EventFactory.eINSTANCE;

	@Test
	public void switchTriesTheClassThenEventThenTheDefault() {
		EventSwitch eventSwitch = new EventSwitch() {
			public Object caseAdd(Add object) {
				return "add";
			}

			public Object caseEvent(Event object) {
				return "event";
			}

			public Object defaultCase(EObject object) {
				return "default";
			}
		};
		assertEquals("add", eventSwitch.doSwitch(FACTORY.createAdd()));
		// RemoveMany has no override, so dispatch falls back to its supertype Event.
		assertEquals("event", eventSwitch.doSwitch(FACTORY.createRemoveMany()));
		// Setting is not an Event, so only the default case applies, as it does for an EClass from
		// another package.
		assertEquals("default", eventSwitch.doSwitch(FACTORY.createSetting()));
		assertEquals("default", eventSwitch.doSwitch(EcoreFactory.eINSTANCE.createEClass()));
		// With no overrides, every case returns null.
		assertNull(new EventSwitch().doSwitch(FACTORY.createMove()));
	}

	@Test
	public void adapterFactoryAdaptsObjectsOfItsPackage() {
		final Adapter moveAdapter = new AdapterImpl();
		EventAdapterFactory factory = new EventAdapterFactory() {
			public Adapter createMoveAdapter() {
				return moveAdapter;
			}
		};
		assertTrue(factory.isFactoryForType(EventPackage.eINSTANCE));
		assertTrue(factory.isFactoryForType(FACTORY.createEObjectDescriptor()));
		assertFalse(factory.isFactoryForType(EcoreFactory.eINSTANCE.createEClass()));
		// A plain string, even the package's registry key, is not a supported type.
		assertFalse(factory.isFactoryForType("event.xmi"));

		Move move = FACTORY.createMove();
		// adapt sets the target of the created adapter to the adapted object.
		assertSame(moveAdapter, factory.adapt(move, EventPackage.eINSTANCE));
		assertSame(move, moveAdapter.getTarget());
		// Set has no override here, so no adapter is created and adapt returns null.
		assertNull(factory.adapt(FACTORY.createSet(), EventPackage.eINSTANCE));
	}
}
