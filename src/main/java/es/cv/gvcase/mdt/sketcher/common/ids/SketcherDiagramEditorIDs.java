/*
 * Maps model classes to the diagram model IDs that may be created on them.
 */
package es.cv.gvcase.mdt.sketcher.common.ids;

import es.cv.gvcase.mdt.sketcher.SketcherPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;

public class SketcherDiagramEditorIDs {

	/**
	 * Copied into a HashMap so that, unlike Map.of's result, entries can be put and removed at run
	 * time.
	 */
	public static Map<EClass, String[]> mapEClassToDiagrams = new HashMap<EClass, String[]>(Map.of(SketcherPackage.eINSTANCE.sketcher, new String[] {"Sketcher"})); //$NON-NLS-1$
}
