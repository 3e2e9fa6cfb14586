/*
 * Static wrappers that set system bar appearance on a WindowInsetsController, and set insets or
 * visibility per type on a WindowInsets.Builder.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits named in the mask (the second argument) to
        // those in the first. Passing 0 clears them, and passing the mask itself as the value, as
        // setLightNavigationBars does, sets them; all other appearance bits stay as they were.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setBuilderVisible(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }

    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
