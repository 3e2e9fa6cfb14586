package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.dorvivia.developer.caller.ui.activity.MainActivity;

/**
 * The banner manager of an ad source (BannerManager for AdManager, AdBannerManager for the Google
 * Mobile Ads source), as TypedDelegate forwards to it: the home screen's collapsible banner
 * (loadInMain), the number location page's rectangle (loadInto), a screen's banner under a placement
 * id (loadWithKey), and the slot's lifecycle: pause when its screen pauses, resume when it comes
 * back (reloading a banner shown too long), destroy when the screen goes.
 */
public interface AdProvider2 extends BannerProvider {
    void loadInMain(MainActivity activity, ViewGroup container, AdPlacement placement, AdListenerAdapter2 listener);

    void loadInto(Context context, ViewGroup container, AdPlacement placement, ActionListener listener);

    /**
     * placementId names the screen's banner; callback hears whether a banner was put in the slot.
     */
    void loadWithKey(ComponentActivity activity, ViewGroup container, AdPlacement placement, String placementId, AdLoadCallback callback);

    /**
     * pause, resume and destroy find the banner by its container, so pass the same ViewGroup it
     * was loaded into.
     */
    void pause(ViewGroup container);

    void resume(ViewGroup container);

    void destroy(ViewGroup container);
}
