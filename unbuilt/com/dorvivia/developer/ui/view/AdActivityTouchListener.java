/*
 * Forwards every touch on the ad activity to its MRAID presenter and skips the touch when there is
 * no presenter. onTouch always returns false.
 */
package com.dorvivia.developer.ui.view;

import android.view.MotionEvent;

import com.vungle.ads.internal.ui.AdActivity;

public final class AdActivityTouchListener implements TouchListener {
    final AdActivity this$0;

    public AdActivityTouchListener(AdActivity adActivity) {
        this.this$0 = adActivity;
    }

    @Override
    public boolean onTouch(MotionEvent motionEvent) {
        MraidPresenter mraidPresenter = this.this$0.getMraidPresenter$vungle_ads_release();
        if (mraidPresenter != null) {
            mraidPresenter.onViewTouched(motionEvent);
        }
        return false;
    }
}
