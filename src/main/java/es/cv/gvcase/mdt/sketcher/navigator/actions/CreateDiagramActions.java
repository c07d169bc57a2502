package es.cv.gvcase.mdt.sketcher.navigator.actions;

import es.cv.gvcase.ide.navigator.provider.MOSKittSubmenuActionProvider;
import es.cv.gvcase.mdt.common.ids.MOSKittEditorIDs;
import es.cv.gvcase.mdt.common.util.MultiDiagramUtil;
import es.cv.gvcase.mdt.sketcher.common.ids.SketcherDiagramEditorIDs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * <pre>
 *     Choose the CreateDiagram actions to be used in the contextual menu
 * </pre>
 *
 *
 */
public class CreateDiagramActions extends MOSKittSubmenuActionProvider {
	
	protected Collection<IAction> createDiagramActions;
	protected IMenuManager createDiagramMenuManager;
	
	public CreateDiagramActions(){}

	/**
	 * Fills the context menu which will be shown when right clicking an element
	 *
	 * @param menu the menu that will contain the actions
	 */
	@Override
	public void fillContextMenu(IMenuManager menu) {
		// The parent's menu contributions are added before the "New diagram" submenu.
		super.fillContextMenu(menu);
		
		// Review the current selection
		ISelection selection = getContext().getSelection();
		Object selectedElement = null;
		// Diagram actions are offered only when exactly one element is selected.
		if (selection instanceof IStructuredSelection && ((IStructuredSelection)selection).size()==1){
			selectedElement = ((IStructuredSelection)selection).getFirstElement();
			EditingDomain domain = getCommonNavigator().getEditingDomain();
			// Without an editing domain the whole "New diagram" submenu is left out of the menu.
			if (domain==null) return;
		}
		createDiagramActions = generateCreateDiagramActions(selectedElement);

		// Create the submenu with all actions for creating diagrams
		MenuManager submenuManager = new MenuManager("New diagram"); //$NON-NLS-1$
		populateManager(submenuManager, createDiagramActions, null);
		menu.add(submenuManager);
	}
	
	/**
	 * Builds one create diagram action for each diagram kind available for the selected element.
	 */
	protected Collection<IAction> generateCreateDiagramActions(Object selectedObject){
		// Anything that is not a model element gets no actions, so the submenu is still added but
		// stays empty.
		if (selectedObject instanceof EObject == false) return Collections.emptyList();
		EObject element = (EObject)selectedObject;
		
		Resource resource = MultiDiagramUtil.getDiagramResource();
		// Every action is created against the same diagram resource, so with no resource there is
		// nothing to offer.
		if (resource==null) return Collections.emptyList();


		List<IAction> actions = new ArrayList<IAction>();
		
		String [] modelIDs = getModelIDsForElement(element);
		for (String modelID : modelIDs){
			String modelLabel = (String)MOSKittEditorIDs.getExtensionsMapModelToLabel().get(modelID);
			// Model IDs without a registered label show the raw ID, for example "Create myModel
			// diagram".
			if (modelLabel==null) modelLabel = modelID;
			actions.add(new CreateSketecherDiagramAction(
					"Create " + modelLabel + " diagram", //$NON-NLS-1$ //$NON-NLS-2$
					element, 
					modelID,
					resource));
		}
		return actions;
	}
	
	/**
	 * Collects, without duplicates, the diagram kinds registered for the element's EClass or any of its supertypes.
	 * 
	 * @param element the element to look up
	 */
	protected String [] getModelIDsForElement(EObject element){
		EClass objectClass = element!=null ? element.eClass() : null;
		if (objectClass==null){
			return new String[0];
		}
		List<String> modelIDs = new ArrayList<String>();
		for (Map.Entry<EClass, String[]> entry : SketcherDiagramEditorIDs.mapEClassToDiagrams.entrySet()){
			EClass eClass = entry.getKey();
			// isSuperTypeOf is also true for the element's own EClass, so diagram kinds registered
			// for the exact class and for any ancestor are both collected.
			if (eClass!=null 
					&& eClass.isSuperTypeOf(objectClass)
					&& entry.getValue()!=null){
				for (String modelID : entry.getValue()){
					// An ID listed under both a class and one of its supertypes is kept once, at
					// its first position; the order follows the map's iteration.
					if (modelIDs.contains(modelID)) continue;
					modelIDs.add(modelID);
				}
			}
		}
		return modelIDs.toArray(new String[modelIDs.size()]);
	}
}
