package es.cv.gvcase.ide.navigator.provider;

import es.cv.gvcase.ide.navigator.view.MOSKittCommonNavigator;
import java.util.Collection;
import org.eclipse.jface.action.*;
import org.eclipse.ui.navigator.CommonActionProvider;

/** Stand-in for the navigator framework's base of context menu providers. */
public class MOSKittSubmenuActionProvider extends CommonActionProvider {

	protected MOSKittCommonNavigator getCommonNavigator() {
		return MOSKittCommonNavigator.INSTANCE;
	}

	protected void populateManager(IContributionManager manager, Collection<IAction> actions, String group) {
		for(IAction action : actions) {
			if(group == null) {
				manager.add(action);
			} else {
				manager.appendToGroup(group, action);
			}
		}
	}
}
