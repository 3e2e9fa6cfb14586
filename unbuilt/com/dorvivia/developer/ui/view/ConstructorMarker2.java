package com.dorvivia.developer.ui.view;

public final class ConstructorMarker2 {
    /**
     * The marker argument is unused and only distinguishes this constructor.
     */
    public ConstructorMarker2(ConstructorMarker constructorMarker) {
        this();
    }

    private ConstructorMarker2() {
    }
}
