package com.dorvivia.developer.ui.view;

public final class Constants {

    private Constants() {
    }

    public Constants(ConstructorMarker constructorMarker) {
        this();
    }



}
