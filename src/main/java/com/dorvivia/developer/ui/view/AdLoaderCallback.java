/*
 * Ad loader contract: one setup call taking a context, config and listener, and one load call per
 * placement.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public interface AdLoaderCallback {
    void initialize(Context context, StateFlagsBase config, OverlayListener ironRequest);

    void loadAd(Context context, AdPlacement placement);

}
