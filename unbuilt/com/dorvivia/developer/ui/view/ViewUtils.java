package com.dorvivia.developer.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * View helpers.
 */
public abstract class ViewUtils {
    /**
     * Runs action on every click of view.
     */
    public static void setClickListener(View view, Function0 action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
