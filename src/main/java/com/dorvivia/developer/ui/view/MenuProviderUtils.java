/*
 * Groups two static entry points, addTo and removeFrom, each taking a MenuProvider and the Menu it
 * applies to.
 */
package com.dorvivia.developer.ui.view;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderUtils {
    public static void addTo(MenuProvider menuProvider, Menu menu) {
    }

    public static void removeFrom(MenuProvider menuProvider, Menu menu) {
    }
}
