/*
 * Builds a small Ecore model in code, with a Library that has a name, a containment list of Books
 * and a single favourite Book, and fills an in-memory resource with one library holding two books.
 * It then records five edits through an EventUtil into a plain list, prints the recorded events
 * and the change report, and finally undoes and replays the edits. The static meta-objects are
 * assigned once in main, and the helper methods read them afterwards.
 */
import com.ibm.etools.emf.event.Change;
import com.ibm.etools.emf.event.ChangeUtil;
import com.ibm.etools.emf.event.EventFactory;
import com.ibm.etools.emf.event.EventUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Records a few changes to a small library model, prints them and the reports of what they
 * changed, then undoes and redoes them.
 */
@SuppressWarnings("unchecked")
public class EventExample {
	static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;
	/**
	 * Assigned in main before any call to newBook or print, both of which read these fields and
	 * would fail on null.
	 */
	static EClass book;
	static EAttribute title;
	static EAttribute name;
	static EReference books;
	static EReference favourite;

	public static void main(String[] args) {
		// The caller's model: a Library (name, books, favourite) holding Books (title).
		EPackage library = ECORE.createEPackage();
		library.setName("library");
		library.setNsURI("http://example/library");
		EClass libraryClass = ECORE.createEClass();
		libraryClass.setName("Library");
		book = ECORE.createEClass();
		book.setName("Book");
		library.getEClassifiers().add(libraryClass);
		library.getEClassifiers().add(book);
		name = attribute(libraryClass, "name");
		title = attribute(book, "title");
		books = ECORE.createEReference();
		books.setName("books");
		books.setEType(book);
		// An upper bound of -1 makes the feature many-valued, so eGet returns the EList that the
		// cast at the shelf line relies on.
		books.setUpperBound(-1);
		books.setContainment(true);
		// Favourite keeps the defaults of upper bound 1 and no containment, so setting it to a
		// shelved book leaves that book in the list.
		favourite = ECORE.createEReference();
		favourite.setName("favourite");
		favourite.setEType(book);
		libraryClass.getEStructuralFeatures().add(books);
		libraryClass.getEStructuralFeatures().add(favourite);

		ResourceSet resourceSet = new ResourceSetImpl();
		Resource resource = new ResourceImpl(URI.createURI("mem:/library.xmi"));
		resourceSet.getResources().add(resource);
		EObject city = EcoreUtil.create(libraryClass);
		city.eSet(name, "City library");
		// The library must sit in the resource before recording starts, because events name
		// objects by URI relative to the top notifier.
		resource.getContents().add(city);
		// This is the live feature list, so adding to it edits the library directly.
		EList shelf = (EList) city.eGet(books);
		EObject emma = newBook("Emma");
		shelf.add(emma);
		shelf.add(newBook("Dune"));
		print("Before", city);

		// Record a set, an add, a remove, a move and a reference set.
		EventUtil util = EventFactory.eINSTANCE.createEventUtil(resource, resourceSet);
		List events = new ArrayList();
		// Edits made before this point, such as adding Emma and Dune, form the baseline and are
		// not recorded.
		util.activateEventAdapter(events);
		city.eSet(name, "Town library");
		EObject ulysses = newBook("Ulysses");
		shelf.add(ulysses);
		shelf.remove(emma);
		// EList.move takes the new position first. The shelf is [Dune, Ulysses], so the element at
		// index 1 moves to index 0, giving [Ulysses, Dune].
		shelf.move(0, 1);
		city.eSet(favourite, ulysses);
		// Later undo and redo edits are not recorded, because recording has stopped even though
		// the adapter stays attached.
		util.deactivateEventAdapter();
		print("After the changes", city);

		System.out.println("Events:");
		for (int i = 0; i < events.size(); i++)
			System.out.println(events.get(i));
		System.out.println();

		// What the events changed, computed on a copy of the model.
		Change[] changes = util.getBackwardChanges(events);
		System.out.println("Changes:");
		System.out.println(ChangeUtil.eINSTANCE.displaySummary(changes));
		System.out.println(ChangeUtil.eINSTANCE.displayDetails(changes));

		// The events are undone last to first, returning to the City library with Emma and Dune
		// and no favourite.
		util.doBackwardEvents(events);
		print("Undone", city);
		util.doForwardEvents(events);
		print("Redone", city);
	}

	/**
	 * Every attribute made here is a String attribute, and it is added to the owner class before
	 * being returned.
	 */
	static EAttribute attribute(EClass owner, String attributeName) {
		EAttribute attribute = ECORE.createEAttribute();
		attribute.setName(attributeName);
		attribute.setEType(EcorePackage.Literals.ESTRING);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	static EObject newBook(String bookTitle) {
		EObject newBook = EcoreUtil.create(book);
		newBook.eSet(title, bookTitle);
		return newBook;
	}

	/**
	 * An unset favourite comes back as null from eGet and is printed as "none".
	 */
	static void print(String step, EObject library) {
		System.out.println(step + ": " + library.eGet(name));
		List shelf = (List) library.eGet(books);
		for (int i = 0; i < shelf.size(); i++)
			System.out.println("  " + ((EObject) shelf.get(i)).eGet(title));
		EObject favouriteBook = (EObject) library.eGet(favourite);
		System.out.println("  favourite: " + (favouriteBook == null ? "none" : favouriteBook.eGet(title)));
		System.out.println();
	}
}
