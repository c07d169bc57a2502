/*
 * Gives the navigator an icon for diagrams whose semantic element is a SketcherElement. It builds
 * a gif path inside the edit bundle's icon folder from the element's EClass name and loads the
 * image through a registry helper. Text decoration, label properties and listeners do nothing.
 */
package es.cv.gvcase.mdt.sketcher.navigator.provider;

import es.cv.gvcase.mdt.sketcher.SketcherElement;
import es.cv.gvcase.mdt.sketcher.util.ImageUtils;

import java.io.IOException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * <pre>
 * Provides the icon of sketcher diagrams in the navigator.
 * </pre>
 *
 */
public class SketcherLabelDecorator implements ILabelDecorator {

  public Image decorateImage(Image image, Object element) {
    if(element instanceof Diagram) {
      if(((Diagram) element).getElement() instanceof SketcherElement) {
        try {
          // For an element whose EClass is named Note, this gives NoteDiagram, so the file looked
          // up is NoteDiagram.gif.
          String imageName = ((Diagram) element).getElement().eClass().getName() + "Diagram"; //$NON-NLS-1$
          // FileLocator.toFileURL turns the bundle entry into a local file URL, whose path can
          // then be joined with the file name.
          String fileURL = FileLocator.toFileURL(Platform.getBundle("es.cv.gvcase.mdt.sketcher.edit").getResource("/icons/full/obj16/")).getPath(); //$NON-NLS-1$ //$NON-NLS-2$
          fileURL += imageName + ".gif"; //$NON-NLS-1$
          return ImageUtils.getImageFromRegistry(fileURL);
        } catch (IOException e) {
          // No image found
        }
      }
    }
    // Null tells the viewer to keep the undecorated image. This happens for other elements and
    // when the icon folder cannot be resolved.
    return null;
  }

  public String decorateText(String text, Object element) {
    // Null leaves the label text unchanged.
    return null;
  }

  public void dispose() {
  }

  public boolean isLabelProperty(Object element, String property) {
    return false;
  }

  public void addListener(ILabelProviderListener listener) {
  }

  public void removeListener(ILabelProviderListener listener) {
  }

}
