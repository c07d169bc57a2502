/*
 * Supplies navigator content for sketcher models. The constructor registers Ecore and resource
 * item provider adapter factories and fills a shared map from file extension to resource factory
 * class. Once init has run, the provider is registered as a property sheet contributor.
 * hasPropertySheetPage then says yes only for an editor resource whose first root is a Sketcher.
 * Labels get the sketcher diagram icon decorator.
 */
package es.cv.gvcase.mdt.sketcher.navigator.provider;

import es.cv.gvcase.ide.navigator.provider.MOSKittCommonContentProvider;
import es.cv.gvcase.ide.navigator.view.MOSKittCommonNavigator;
import es.cv.gvcase.mdt.sketcher.Sketcher;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.provider.EcoreItemProviderAdapterFactory;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.gmf.runtime.emf.core.resources.GMFResourceFactory;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;

public class SketcherContentProvider extends MOSKittCommonContentProvider {

	/**
	 * Shared by all instances and filled once, by the first constructor call. Keys are file
	 * extensions and values are factory classes rather than factory objects.
	 */
	protected static Map<String, Object> resourceFactories = null;

	public SketcherContentProvider() {
		addFactory(new EcoreItemProviderAdapterFactory());
		addFactory(new ResourceItemProviderAdapterFactory(), true);
		// Later instances keep the map already built instead of rebuilding it.
		if(SketcherContentProvider.resourceFactories == null) {
			SketcherContentProvider.resourceFactories = new HashMap<String, Object>();
			SketcherContentProvider.resourceFactories.put("sketcher", XMIResourceFactoryImpl.class); //$NON-NLS-1$
			SketcherContentProvider.resourceFactories.put("sketcher_diagram", GMFResourceFactory.class); //$NON-NLS-1$
			SketcherContentProvider.resourceFactories.put("ecore", ResourceFactoryImpl.class); //$NON-NLS-1$
		}
	}

	@Override
	public void init(ICommonContentExtensionSite configSite) {
		super.init(configSite);
		MOSKittCommonNavigator.addPropertySheetContributor(this);
	}

	public String getContributorID() {
		return "es.cv.gvcase.mdt.sketcher.common"; //$NON-NLS-1$
	}

	protected Map<String, Object> getResourceFactories() {
		return SketcherContentProvider.resourceFactories;
	}

	protected String getViewerID() {
		// Reads the viewer id from the state model of the content extension site held by the
		// superclass.
		return super.contentExtensionSite.getExtensionStateModel().getViewerId();

	}

	public boolean hasPropertySheetPage() {
		Resource resource = getResourceFromEditor();
		return canHandleResource(resource);
	}

	protected boolean canHandleResource(Resource resource) {
		// A null or empty resource yields false. Only the first root object is checked, so a
		// Sketcher stored later in the contents is not recognized.
		if(resource != null && resource.getContents().size() > 0) {
			Object obj = resource.getContents().get(0);
			if(obj instanceof Sketcher) {
				return true;
			}
		}
		return false;
	}
	
	protected ILabelDecorator getLabelDecorator() {
		// A new decorator is created on each call.
		return new SketcherLabelDecorator();
	}
	
}
