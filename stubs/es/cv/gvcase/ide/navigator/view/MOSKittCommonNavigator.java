package es.cv.gvcase.ide.navigator.view;

import es.cv.gvcase.ide.navigator.provider.MOSKittCommonContentProvider;
import java.util.*;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

/** Stand-in for the tool's navigator view: the one open navigator. */
public class MOSKittCommonNavigator {

	public static final MOSKittCommonNavigator INSTANCE = new MOSKittCommonNavigator();

	private static List<MOSKittCommonContentProvider> contributors = new ArrayList<>();

	private AdapterFactoryEditingDomain editingDomain = new AdapterFactoryEditingDomain(null, null);

	public static void addPropertySheetContributor(MOSKittCommonContentProvider contributor) {
		contributors.add(contributor);
	}

	public AdapterFactoryEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public String getContributorId() {
		for(var contributor : contributors) {
			if(contributor.hasPropertySheetPage()) {
				return contributor.getContributorID();
			}
		}
		return null;
	}
}
