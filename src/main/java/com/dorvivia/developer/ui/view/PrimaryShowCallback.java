package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Hears AdLoadingController.showLoaded's request on the primary manager: once its ad has been
 * shown, the next ad of the controller's unit is loaded with the application context, so the
 * listener keeps no activity. A failure is only dropped (no retry from here).
 */
public final class PrimaryShowCallback implements OverlayListener {
    public final AdLoadingController owner;
    public final Context context;

    public PrimaryShowCallback(AdLoadingController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onLoaded(Object ad) {
        AdConfig config = this.owner.getConfig();
        // With no config, no unit or no context, no follow-up load is made.
        if (config != null && config.unit != null && this.context != null) {
            // The application context keeps the pending load from holding an activity.
            PrimaryAdManager.getInstance().load(this.context.getApplicationContext(), config.unit);
        }
    }

    @Override
    public final void onFailure(MultiHandler error) {
    }
}
