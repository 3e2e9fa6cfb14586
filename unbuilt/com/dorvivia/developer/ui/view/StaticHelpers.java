package com.dorvivia.developer.ui.view;

public final class StaticHelpers {
    public StaticHelpers(ConstructorMarker marker) {
        this();
    }

    private StaticHelpers() {
    }
}
