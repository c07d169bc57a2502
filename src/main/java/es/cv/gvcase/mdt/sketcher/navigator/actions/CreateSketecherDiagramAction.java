/*
 * A menu action that, when run, makes a GMF notation diagram on the given model element, using the
 * model ID as both its type and its name, and adds it as a new root of the given resource.
 */
package es.cv.gvcase.mdt.sketcher.navigator.actions;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.jface.action.Action;

/** Adds a new diagram on the element to the resource. */
public class CreateSketecherDiagramAction extends Action {

	protected EObject element;
	protected String modelID;
	protected Resource resource;

	public CreateSketecherDiagramAction(String text, EObject element, String modelID, Resource resource) {
		super(text);
		this.element = element;
		this.modelID = modelID;
		this.resource = resource;
	}

	@Override
	public void run() {
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.setType(modelID);
		diagram.setElement(element);
		diagram.setName(modelID);
		resource.getContents().add(diagram);
	}
}
