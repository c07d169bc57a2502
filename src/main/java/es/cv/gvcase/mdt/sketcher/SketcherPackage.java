/*
 * Builds, in code, an EMF package holding two classes, SketcherElement and its subtype Sketcher,
 * under a fixed namespace URI and the prefix "sketcher"; its factory makes SketcherImpl objects
 * for Sketcher and leaves other classes to EFactoryImpl.
 */
package es.cv.gvcase.mdt.sketcher;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.impl.*;

/** The sketcher model's package; it registers itself when first used. */
public class SketcherPackage extends EPackageImpl {

	public static final String eNS_URI = "http:///es/cv/gvcase/mdt/sketcher.ecore"; //$NON-NLS-1$

	public static final SketcherPackage eINSTANCE = new SketcherPackage();

	public final EClass sketcherElement = createEClass(0);

	public final EClass sketcher = createEClass(1);

	private SketcherPackage() {
		super(eNS_URI, new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				// eINSTANCE is read only when create is called, because it is still null while
				// this constructor runs.
				return eClass == eINSTANCE.sketcher ? new SketcherImpl() : super.create(eClass);
			}
		});
		setNsURI(eNS_URI);
		setNsPrefix("sketcher"); //$NON-NLS-1$
		sketcherElement.setName("SketcherElement"); //$NON-NLS-1$
		sketcher.setName("Sketcher"); //$NON-NLS-1$
		sketcher.getESuperTypes().add(sketcherElement);
	}

	static class SketcherImpl extends MinimalEObjectImpl.Container implements Sketcher {
		@Override
		protected EClass eStaticClass() {
			return eINSTANCE.sketcher;
		}
	}
}
