package es.cv.gvcase.ide.navigator.provider;

import es.cv.gvcase.ide.navigator.view.MOSKittCommonNavigator;
import es.cv.gvcase.mdt.common.util.MultiDiagramUtil;
import java.io.File;
import java.util.Map;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.*;

/** Stand-in for the navigator framework's content provider base; a File is a workspace file. */
public abstract class MOSKittCommonContentProvider implements ICommonContentProvider {

	protected ICommonContentExtensionSite contentExtensionSite;

	private ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory();

	protected abstract Map<String, Object> getResourceFactories();

	protected abstract ILabelDecorator getLabelDecorator();

	public abstract String getContributorID();

	public abstract boolean hasPropertySheetPage();

	public void addFactory(AdapterFactory factory) {
		adapterFactory.addAdapterFactory(factory);
	}

	public void addFactory(AdapterFactory factory, boolean first) {
		if(first) {
			adapterFactory.insertAdapterFactory(factory);
		} else {
			addFactory(factory);
		}
	}

	public void init(ICommonContentExtensionSite site) {
		contentExtensionSite = site;
	}

	public Object[] getElements(Object input) {
		return getChildren(input);
	}

	public Object[] getChildren(Object parent) {
		if(parent instanceof File file) {
			URI uri = URI.createFileURI(file.getAbsolutePath());
			String extension = uri.fileExtension();
			Object factory = getResourceFactories().get(extension);
			if(factory == null) {
				return new Object[0];
			}
			var resourceSet = MOSKittCommonNavigator.INSTANCE.getEditingDomain().getResourceSet();
			if(!Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey(extension)) {
				try {
					resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(extension, ((Class<?>) factory).getConstructor().newInstance());
				} catch(ReflectiveOperationException e) {
					throw new WrappedException(e);
				}
			}
			return resourceSet.getResource(uri, true).getContents().toArray();
		}
		var provider = (ITreeItemContentProvider) adapterFactory.adapt(parent, ITreeItemContentProvider.class);
		return provider == null ? new Object[0] : provider.getChildren(parent).toArray();
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		return getChildren(element).length > 0;
	}

	public String getText(Object element) {
		var provider = (IItemLabelProvider) adapterFactory.adapt(element, IItemLabelProvider.class);
		return provider == null ? String.valueOf(element) : provider.getText(element);
	}

	public Image getImage(Object element) {
		return getLabelDecorator().decorateImage(null, element);
	}

	protected Resource getResourceFromEditor() {
		return MultiDiagramUtil.getDiagramResource();
	}

	public void restoreState(IMemento memento) {
	}

	public void saveState(IMemento memento) {
	}
}
