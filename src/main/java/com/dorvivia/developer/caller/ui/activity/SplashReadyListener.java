/*
 * Chooses how the splash proceeds once it is ready. When opened from ToolService, it posts a mode
 * 13 TaskRunner2 on the SVGA view after 1.2 seconds. When no ad wait is needed, the same task is
 * posted after 5 seconds. Otherwise it hands a ContinueButtonShower to TypedDelegate.placeholder.
 */
package com.dorvivia.developer.caller.ui.activity;

import android.content.Intent;

import com.dorvivia.developer.caller.component.ToolService;
import com.dorvivia.developer.ui.view.SplashCallback;
import com.dorvivia.developer.ui.view.TaskRunner2;
import com.dorvivia.developer.ui.view.TypedDelegate;

public final class SplashReadyListener implements SplashCallback {
    public final NewSplashActivity splashActivity;

    public SplashReadyListener(NewSplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onSplashReady() {
        boolean launching = NewSplashActivity.isLaunching;
        NewSplashActivity activity = this.splashActivity;
        Intent intent = activity.getIntent();
        // A missing tag_where_from extra gives null, which equals rejects, so such launches take
        // one of the other two branches.
        if (ToolService.class.getName().equals(intent.getStringExtra("tag_where_from"))) {
            activity.mSVGAImageView.postDelayed(new TaskRunner2(activity, 13), 1200L);
        } else if (!activity.shouldWaitForAd) {
            activity.mSVGAImageView.postDelayed(new TaskRunner2(activity, 13), 5000L);
        } else {
            TypedDelegate.placeholder.withActivity(new ContinueButtonShower(activity));
        }
    }
}
