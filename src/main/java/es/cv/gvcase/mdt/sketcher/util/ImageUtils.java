/*
 * Caches SWT images per file path in JFace's shared image registry.
 */
package es.cv.gvcase.mdt.sketcher.util;

import org.eclipse.jface.resource.*;
import org.eclipse.swt.graphics.Image;

public class ImageUtils {

	/** The file's image, read once into JFace's image registry. */
	public static Image getImageFromRegistry(String path) {
		ImageRegistry registry = JFaceResources.getImageRegistry();
		Image image = registry.get(path);
		if(image == null) {
			// A null device means SWT's current display, which must already exist.
			image = new Image(null, path);
			registry.put(path, image);
		}
		return image;
	}
}
