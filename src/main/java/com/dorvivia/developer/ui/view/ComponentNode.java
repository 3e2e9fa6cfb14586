package com.dorvivia.developer.ui.view;

import com.google.firebase.components.Component;

import java.util.HashSet;
import java.util.Set;

/**
 * One component in CommonUtils.detectCycles' graph: the components it depends on and the ones that
 * depend on it.
 */
public final class ComponentNode {
    public final Component component;
    /**
     * Hash sets, so adding the same edge twice keeps only one.
     */
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(Component component) {
        this.component = component;
    }
}
