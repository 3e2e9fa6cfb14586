/*
 * Static pass-throughs to platform calls. They turn off status-bar contrast enforcement on a
 * Window, bind a service with an Executor that runs its callbacks, and save styleable attribute
 * data on a CoordinatorLayout. The wrapped platform methods were added in API 29, so callers must
 * check the level before calling.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

public abstract class WindowHelper {

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Passes a zero defStyleAttr together with the given defStyleRes;
     * saveStyleableAttributesWithIndex below does the reverse.
     */
    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styleableAttrs, AttributeSet attrs, TypedArray typedArray, int defStyleRes) {
        layout.saveAttributeDataForStyleable(context, styleableAttrs, attrs, typedArray, 0, defStyleRes);
    }

    /**
     * The platform call takes the flags (i) before the executor and the connection last, so the
     * arguments are reordered here.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void saveStyleableAttributesWithIndex(CoordinatorLayout layout, Context context, int[] styleableAttrs, AttributeSet attrs, TypedArray typedArray, int defStyleAttr) {
        layout.saveAttributeDataForStyleable(context, styleableAttrs, attrs, typedArray, defStyleAttr, 0);
    }
}
