package es.cv.gvcase.mdt.sketcher.util;

import org.eclipse.jface.resource.*;
import org.eclipse.swt.graphics.Image;

public class ImageUtils {

	/** The file's image, read once into JFace's image registry. */
	public static Image getImageFromRegistry(String path) {
		ImageRegistry registry = JFaceResources.getImageRegistry();
		if(registry.get(path) == null) {
			registry.put(path, new Image(null, path));
		}
		return registry.get(path);
	}
}
