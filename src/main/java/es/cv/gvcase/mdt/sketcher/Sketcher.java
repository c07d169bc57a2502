package es.cv.gvcase.mdt.sketcher;

/** The root of a sketcher model. */
public interface Sketcher extends SketcherElement {
}
