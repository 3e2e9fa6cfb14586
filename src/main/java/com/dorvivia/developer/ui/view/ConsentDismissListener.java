/*
 * Runs a deferred ad show once a consent form is dismissed. With kind 0 it casts the stored
 * objects to a PrimaryAdUnit, an Activity and an ActionRunnable, then calls show with the unit's
 * own config.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final /* synthetic */ int kind;
    public final Object presenter;
    public final Object host;
    public final Object payload;

    public ConsentDismissListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.presenter = obj;
        this.host = obj2;
        this.payload = obj3;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // Any kind other than 0 does nothing. formError is never read, so the show runs whether or
        // not the form reported an error.
        switch (this.kind) {
            case 0:
                PrimaryAdUnit primaryAdUnit = (PrimaryAdUnit) this.presenter;
                ActionRunnable actionRunnable = (ActionRunnable) this.payload;
                primaryAdUnit.show(primaryAdUnit.config, (Activity) this.host, actionRunnable);
                break;
        }
    }
}
