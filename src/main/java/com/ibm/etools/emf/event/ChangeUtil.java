package com.ibm.etools.emf.event;

import com.ibm.etools.emf.event.impl.ChangeUtilImpl;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notifier;

/**
 * Compares two states of a model and reports their differences as {@link Change} objects.
 */
public interface ChangeUtil {
	/**
	 * The singleton instance.
	 */
	ChangeUtil eINSTANCE = new ChangeUtilImpl();

	/**
	 * Returns the changes between the old and the new top object, an EObject or a Resource,
	 * with the map from old objects to the new objects they became.
	 */
	Change[] getChanges(Notifier oldTopObject, Notifier newTopObject, Map oldToNewMap);

	List getAddedObjects(Change[] changes);

	List getRemovedObjects(Change[] changes);

	/**
	 * Returns a table of the old and new URIs of the changes.
	 */
	String displaySummary(Change[] changes);

	/**
	 * Returns each change with its settings and their added and removed values.
	 */
	String displayDetails(Change[] changes);

	/**
	 * Returns a map from the values of the given map to its keys.
	 */
	Map createInverseMap(Map forwardMap);
}
