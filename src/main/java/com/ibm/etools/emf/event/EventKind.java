/*
 * Defines the seven kinds of recorded change as fixed literals, each pairing an int constant with
 * a name. get looks a literal up by exact name through a linear scan of the literal table.
 */
package com.ibm.etools.emf.event;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Event Kind</b></em>': the kind of
 * change an event records.
 *
 * @see com.ibm.etools.emf.event.EventPackage#getEventKind()
 */
public final class EventKind extends AbstractEnumerator {
	/**
	 * Each int value equals its literal's index in VALUES_ARRAY, for example MOVE is 6 and
	 * VALUES_ARRAY[6] is MOVE_LITERAL.
	 */
	public static final int SET = 0;
	public static final int UNSET = 1;
	public static final int ADD = 2;
	public static final int REMOVE = 3;
	public static final int ADD_MANY = 4;
	public static final int REMOVE_MANY = 5;
	public static final int MOVE = 6;

	public static final EventKind SET_LITERAL = new EventKind(SET, "SET");
	public static final EventKind UNSET_LITERAL = new EventKind(UNSET, "UNSET");
	public static final EventKind ADD_LITERAL = new EventKind(ADD, "ADD");
	public static final EventKind REMOVE_LITERAL = new EventKind(REMOVE, "REMOVE");
	public static final EventKind ADD_MANY_LITERAL = new EventKind(ADD_MANY, "ADD_MANY");
	public static final EventKind REMOVE_MANY_LITERAL = new EventKind(REMOVE_MANY, "REMOVE_MANY");
	public static final EventKind MOVE_LITERAL = new EventKind(MOVE, "MOVE");

	private static final EventKind[] VALUES_ARRAY =
		new EventKind[] {
			SET_LITERAL,
			UNSET_LITERAL,
			ADD_LITERAL,
			REMOVE_LITERAL,
			ADD_MANY_LITERAL,
			REMOVE_MANY_LITERAL,
			MOVE_LITERAL,
		};

	/**
	 * Returns the '<em><b>Event Kind</b></em>' literal with the specified name, or null.
	 */
	public static EventKind get(String name) {
		// The match is exact and case-sensitive on the literal's name, so get("MOVE") returns
		// MOVE_LITERAL, while get("move") and get(null) return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EventKind result = VALUES_ARRAY[i];
			if (result.toString().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Being private, this constructor limits the instances to the seven literals, so identity
	 * comparison between kinds is reliable.
	 */
	private EventKind(int value, String name) {
		super(value, name);
	}
}
