package org.eclipse.gmf.runtime.emf.core.resources;

import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/** Stand-in for GMF runtime's resource factory: GMF diagram files are XMI. */
public class GMFResourceFactory extends XMIResourceFactoryImpl {
}
