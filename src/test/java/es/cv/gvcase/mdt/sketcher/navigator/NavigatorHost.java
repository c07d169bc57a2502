/*
 * Runs the sketcher navigator outside the workbench: start boots an embedded OSGi framework,
 * installs the edit plug-in folder and creates the display and the content provider that the other
 * helpers share, so it must be called first. tree renders a file's navigator tree, openInEditor
 * sets which resource the diagram editor has open, and rightClick fills and runs the New diagram
 * submenu against that resource. main does all three for each file named in its arguments.
 */
package es.cv.gvcase.mdt.sketcher.navigator;

import es.cv.gvcase.ide.navigator.view.MOSKittCommonNavigator;
import es.cv.gvcase.mdt.common.util.MultiDiagramUtil;
import es.cv.gvcase.mdt.sketcher.SketcherPackage;
import es.cv.gvcase.mdt.sketcher.navigator.actions.CreateDiagramActions;
import es.cv.gvcase.mdt.sketcher.navigator.provider.SketcherContentProvider;
import es.cv.gvcase.mdt.sketcher.util.ImageUtils;
import java.io.File;
import java.util.Map;
import org.apache.felix.atomos.Atomos;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.action.*;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.actions.ActionContext;
import org.osgi.framework.launch.Framework;

/** Does the host's part. */
public class NavigatorHost {

	/**
	 * Resolved against the working directory, so the host must run where the edit plug-in folder
	 * lies.
	 */
	static final String EDIT_BUNDLE = new File("es.cv.gvcase.mdt.sketcher.edit").getAbsolutePath();

	static Framework framework;

	static SketcherContentProvider provider;

	static CreateDiagramActions actions = new CreateDiagramActions();

	/** Starts the runtime first, so that EMF registers its factories. */
	static void start() throws Exception {
		// Bundle storage is wiped on the first init of each run, so no bundle from an earlier run
		// stays installed.
		framework = Atomos.newAtomos().newFramework(Map.of("org.osgi.framework.storage", "target/osgi", "org.osgi.framework.storage.clean", "onFirstInit"));
		framework.start();
		framework.getBundleContext().installBundle("reference:file:" + EDIT_BUNDLE).start();
		SketcherPackage.eINSTANCE.getName(); // as its plug-in's extension does
		// ImageUtils creates images on the current display, so one must exist before the provider
		// hands out images.
		new Display();
		provider = new SketcherContentProvider();
		provider.init(null);
	}

	/**
	 * Indents two spaces per level and appends an icon's name when the element's image is the very
	 * instance the registry holds for that file, as in "  Diagram sketch  [SketcherDiagram.gif]";
	 * == works because each path maps to one image.
	 */
	static String tree(Object element, String indent) {
		String tree = indent + provider.getText(element);
		var image = provider.getImage(element);
		for(var icon : new File(EDIT_BUNDLE, "icons/full/obj16").listFiles()) {
			if(image == ImageUtils.getImageFromRegistry(icon.getPath())) {
				tree += "  [" + icon.getName() + "]";
			}
		}
		for(var child : provider.getChildren(element)) {
			tree += "\n" + tree(child, indent + "  ");
		}
		return tree;
	}

	/** The Properties view's contributor with the resource open. */
	static String openInEditor(Resource resource) {
		MultiDiagramUtil.setDiagramResource(resource);
		return MOSKittCommonNavigator.INSTANCE.getContributorId();
	}

	/** Right-clicks: the submenu's items, each run. */
	static String rightClick(Object... elements) {
		actions.setContext(new ActionContext(new StructuredSelection(elements)));
		var menu = new MenuManager();
		actions.fillContextMenu(menu);
		// The first contribution must be the submenu; its label leads the result, each action's
		// text follows, and running each action adds a diagram to the open resource.
		var submenu = (MenuManager) menu.getItems()[0];
		String text = submenu.getMenuText();
		for(var item : submenu.getItems()) {
			var action = ((ActionContributionItem) item).getAction();
			text += ", " + action.getText();
			action.run();
		}
		return text;
	}

	public static void main(String[] args) throws Exception {
		start();
		for(var path : args) {
			var file = new File(path);
			System.out.println(tree(file, ""));
			var roots = provider.getChildren(file);
			// A file with no roots leaves the editor with no resource.
			System.out.println("Properties view: " + openInEditor(roots.length == 0 ? null : ((EObject) roots[0]).eResource()));
			for(var root : roots) {
				System.out.println("Right-click " + provider.getText(root) + ": " + rightClick(root));
			}
			// Printed again so that the diagrams the right-clicks added to the already loaded
			// resource appear as extra roots.
			System.out.println(tree(file, ""));
		}
		framework.stop();
		System.exit(0);
	}
}
