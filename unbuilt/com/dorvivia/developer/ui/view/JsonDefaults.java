package com.dorvivia.developer.ui.view;

public final class JsonDefaults {
    private static void getJson$annotations() {
    }
    private JsonDefaults() {
    }
    /**
     * Overload taking a marker; it only delegates to the private constructor.
     */
    public  JsonDefaults(ConstructorMarker constructorMarker) {
        this();
    }
}
