package es.cv.gvcase.mdt.common.util;

import org.eclipse.emf.ecore.resource.Resource;

/** Stand-in for the tool's diagram utilities: the open diagram editor's resource, or null. */
public class MultiDiagramUtil {

	private static Resource diagramResource;

	public static Resource getDiagramResource() {
		return diagramResource;
	}

	public static void setDiagramResource(Resource resource) {
		diagramResource = resource;
	}
}
