package com.ibm.etools.emf.event;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A dynamic model that a caller would own: a class Node with a single (unsettable) and a
 * many-valued (non-unique) attribute, a containment list and a single containment, and a single
 * and a many-valued non-containment reference; one resource holding a root node.
 */
class TestModel {
	static final EClass NODE;
	static final EAttribute NAME;
	static final EAttribute TAGS;
	static final EReference CHILDREN;
	static final EReference LINK;
	static final EReference LINKS;
	static final EReference PART;

	static {
		EcoreFactory f = EcoreFactory.eINSTANCE;
		EPackage p = f.createEPackage();
		p.setName("test");
		p.setNsURI("http://test");
		NODE = f.createEClass();
		NODE.setName("Node");
		p.getEClassifiers().add(NODE);
		NAME = f.createEAttribute();
		NAME.setName("name");
		NAME.setEType(EcorePackage.Literals.ESTRING);
		NAME.setUnsettable(true);
		TAGS = f.createEAttribute();
		TAGS.setName("tags");
		TAGS.setEType(EcorePackage.Literals.ESTRING);
		TAGS.setUpperBound(-1);
		TAGS.setUnique(false);
		CHILDREN = reference("children", -1, true);
		LINK = reference("link", 1, false);
		LINKS = reference("links", -1, false);
		PART = reference("part", 1, true);
		NODE.getEStructuralFeatures().addAll(Arrays.asList(NAME, TAGS, CHILDREN, LINK, LINKS, PART));
	}

	private static EReference reference(String name, int upperBound, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(NODE);
		reference.setUpperBound(upperBound);
		reference.setContainment(containment);
		return reference;
	}

	final ResourceSet resourceSet = new ResourceSetImpl();
	final Resource resource = new ResourceImpl(URI.createURI("mem:/model.xmi"));
	final EObject root;

	/** root (tags t1, t2; link to b) holding a, b (tag bt; links to c) and c. */
	TestModel() {
		resourceSet.getResources().add(resource);
		root = node("root");
		resource.getContents().add(root);
		list(root, CHILDREN).addAll(Arrays.asList(node("a"), node("b"), node("c")));
		list(root, TAGS).addAll(Arrays.asList("t1", "t2"));
		root.eSet(LINK, child(root, 1));
		list(child(root, 1), TAGS).add("bt");
		list(child(root, 1), LINKS).add(child(root, 2));
	}

	/**
	 * Makes one change of each kind under the root, in this order: set, unset, add (a new d
	 * holding e), remove (b, which root.link refers to), add many, remove many, move, add of a
	 * reference to d, and a set whose old value is the deleted b.
	 */
	void changeEachKind() {
		EObject a = child(root, 0);
		EObject b = child(root, 1);
		root.eSet(NAME, "root2");
		a.eUnset(NAME);
		EObject d = node("d");
		list(d, TAGS).add("dt");
		list(d, CHILDREN).add(node("e"));
		list(root, CHILDREN).add(1, d);
		list(root, CHILDREN).remove(b);
		list(root, TAGS).addAll(1, Arrays.asList("x", "y"));
		list(root, TAGS).removeAll(Arrays.asList("t1", "y"));
		list(root, CHILDREN).move(0, 2);
		list(root, LINKS).add(d);
		root.eSet(LINK, a);
	}

	static EObject node(String name) {
		EObject node = EcoreUtil.create(NODE);
		node.eSet(NAME, name);
		return node;
	}

	static EList list(EObject object, EStructuralFeature feature) {
		return (EList) object.eGet(feature);
	}

	static EObject child(EObject object, int index) {
		return (EObject) list(object, CHILDREN).get(index);
	}

	/** A snapshot of the resource's contents, to compare with EcoreUtil.equals. */
	Collection snapshot() {
		return EcoreUtil.copyAll(resource.getContents());
	}

	boolean sameAs(Collection snapshot) {
		return EcoreUtil.equals((List) snapshot, resource.getContents());
	}
}
