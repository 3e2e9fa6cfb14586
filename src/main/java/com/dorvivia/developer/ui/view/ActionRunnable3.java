/*
 * Runs one of three actions on the stored target, chosen by the action code given at construction.
 * Code 1 posts an event carrying a null-valued ConstantSupplier to an ActionRunnable, code 14
 * invalidates a ComponentActivity's options menu, and code 17 opens the info window of a
 * ContactDetailActivity's map marker. Any other code does nothing. The target must be the type its
 * code expects, or run throws ClassCastException.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.google.android.gms.maps.model.Marker;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Semaphore;

public final class ActionRunnable3 implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable3(Object target, int actionCode) {
        this.action = actionCode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (action) {
            case 1:
                {
                // AdManager posts this to the main thread when its SDK needs no initialization: the
                // init callback is told at once, with no status.
                ((ActionRunnable) target).postEvent(new ConstantSupplier(null));
                return;
            }
            case 14:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 17:
                // The marker is read when the runnable runs, not when it is built, so a marker set
                // after posting is still shown; while it is null the run does nothing.
                Marker marker = ((ContactDetailActivity) target).marker;
                if (marker != null) {
                    marker.showInfoWindow();
                    return;
                }
                return;
        }
    }
}
