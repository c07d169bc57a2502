package es.cv.gvcase.mdt.common.ids;

import java.util.*;

/** Stand-in for the tool's editor registry: the labels editors give their model IDs. */
public class MOSKittEditorIDs {

	private static Map<String, String> extensionsMapModelToLabel = new HashMap<>();

	public static Map<String, String> getExtensionsMapModelToLabel() {
		return extensionsMapModelToLabel;
	}
}
