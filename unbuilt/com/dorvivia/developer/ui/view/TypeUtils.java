package com.dorvivia.developer.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View and preference helpers.
 */
public abstract class TypeUtils {
    /**
     * Runs action on every click of view.
     */
    public static void setOnClick(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
