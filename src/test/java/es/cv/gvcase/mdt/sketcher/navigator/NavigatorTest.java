/*
 * JUnit 4 tests of the sketcher navigator through NavigatorHost, on the files under models: the
 * tree shown for a file, the New diagram submenu and the diagrams it makes, which contributor
 * serves the Properties view, and diagram icons. The tests share static state (the open resource
 * and the two editor maps), so each sets the open resource it needs and newDiagramMenuRules undoes
 * its map changes.
 */
package es.cv.gvcase.mdt.sketcher.navigator;

import static es.cv.gvcase.mdt.sketcher.navigator.NavigatorHost.*;
import static org.junit.Assert.*;

import es.cv.gvcase.mdt.common.ids.MOSKittEditorIDs;
import es.cv.gvcase.mdt.sketcher.SketcherPackage;
import es.cv.gvcase.mdt.sketcher.common.ids.SketcherDiagramEditorIDs;
import java.io.File;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.junit.*;

public class NavigatorTest {

	Object[] sketchers = provider.getChildren(new File("models/two.sketcher"));

	@BeforeClass
	public static void startHost() throws Exception {
		start();
	}

	@Test
	public void newDiagramMenuCreatesDiagram() {
		var resource = new ResourceImpl();
		openInEditor(resource);
		assertEquals("New diagram, Create Sketcher diagram", rightClick(sketchers[1]));
		var diagram = (Diagram) resource.getContents().get(0);
		assertEquals("Sketcher", diagram.getType());
		assertSame(sketchers[1], diagram.getElement());
	}

	@Test
	public void newDiagramMenuRules() {
		var supertype = SketcherPackage.eINSTANCE.sketcherElement;
		openInEditor(new ResourceImpl());
		MOSKittEditorIDs.getExtensionsMapModelToLabel().put("Sketcher", "Sketch");
		SketcherDiagramEditorIDs.mapEClassToDiagrams.put(supertype, new String[] {"Sketcher"});
		// "Sketch" comes from the label map, and with the supertype also mapped to "Sketcher" a
		// single item is still expected.
		assertEquals("New diagram, Create Sketch diagram", rightClick(sketchers[0]));
		// With two elements selected, the submenu has no items.
		assertEquals("New diagram", rightClick(sketchers));
		MOSKittEditorIDs.getExtensionsMapModelToLabel().clear();
		SketcherDiagramEditorIDs.mapEClassToDiagrams.remove(supertype);
		assertEquals("New diagram", rightClick("no model element"));
		openInEditor(null);
		assertEquals("New diagram", rightClick(sketchers[0]));
	}

	@Test
	public void filesShowTheirModels() {
		assertEquals("models/shop.ecore\n  shop\n    Order\n    Item", tree(new File("models/shop.ecore"), ""));
		assertEquals(2, sketchers.length);
		// No resource factory serves xml, so the file has no children and its label falls back to
		// its path.
		assertEquals("pom.xml", tree(new File("pom.xml"), ""));
	}

	@Test
	public void navigatorOffersSketcherPropertyPages() {
		assertEquals("es.cv.gvcase.mdt.sketcher.common", openInEditor(((EObject) sketchers[0]).eResource()));
		assertNull(openInEditor(((EObject) provider.getChildren(new File("models/shop.ecore"))[0]).eResource()));
		assertNull(openInEditor(new ResourceImpl()));
		assertNull(openInEditor(null));
	}

	@Test
	public void sketcherDiagramsShowTheirIcon() {
		assertEquals("models/two.sketcher_diagram\n  Diagram sketch  [SketcherDiagram.gif]\n  Diagram shop", tree(new File("models/two.sketcher_diagram"), ""));
		assertNull(provider.getImage(sketchers[0]));
	}
}
