package es.cv.gvcase.mdt.sketcher;

import org.eclipse.emf.ecore.EObject;

/** The base type of sketcher elements. */
public interface SketcherElement extends EObject {
}
