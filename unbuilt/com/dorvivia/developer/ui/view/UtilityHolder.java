package com.dorvivia.developer.ui.view;

public final class UtilityHolder {
    private UtilityHolder() {
    }
    /**
     * Ignores the marker argument and only delegates to the private constructor.
     */
    public UtilityHolder(ConstructorMarker constructorMarker) {
        this();
    }
}
