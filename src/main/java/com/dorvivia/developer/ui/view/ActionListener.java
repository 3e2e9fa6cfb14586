package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.ShareCodeActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.NewExitActivity;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.callblock.BlockLogActivity;
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;

/**
 * A screen's adaptive-banner listener (BannerAdLoader.load): when no banner is shown, the screen's
 * banner slot is hidden so no empty space is left. Kind picks the screen in target: 1 area codes,
 * 2 block log, 3 call blocker, 4 contacts, 8 country codes, 10 exit page, 11 real-time locator,
 * 12 share code, 13 sign-in.
 */
public final class ActionListener implements AdLoadListener, AdLoadCallback {
    public final int kind;
    public final Object target;

    public ActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdFailed() {
        View container;
        // kind must match the target's class, or the cast throws ClassCastException. Kind 13 and
        // any unlisted kind fall to the default and are cast to SignInActivity.
        switch (this.kind) {
            case 1:
                container = ((AreaCodeActivity) this.target).bannerLayout;
                break;
            case 2:
                container = ((BlockLogActivity) this.target).bannerLayout;
                break;
            case 3:
                container = ((CallBlockActivity) this.target).bannerLayout;
                break;
            case 4:
                container = ((ContactActivity) this.target).bannerLayout;
                break;
            case 8:
                container = ((IsdCodeActivity) this.target).bannerContainer;
                break;
            case 10:
                // The exit page keeps its binding to itself; its slot is the layout's banner.
                container = ((NewExitActivity) this.target).findViewById(R.id.banner);
                break;
            case 11:
                // On the real-time locator the banner slot is contentFrame, so that frame is
                // hidden too.
                container = ((RealTimeLocatorActivity) this.target).getBinding().contentFrame;
                break;
            case 12:
                container = ((ShareCodeActivity) this.target).getBinding().bannerContainer;
                break;
            default:
                container = ((SignInActivity) this.target).getBinding().adContainer;
                break;
        }
        // findViewById gives null when the exit layout has no banner view. A null slot is left
        // alone rather than throwing.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** A banner was put in the slot: the slot stays. */
    @Override
    public final void onLoaded(Object ad) {
    }

    /** No banner is shown: the slot is hidden. */
    @Override
    public final void onFailure(MultiHandler error) {
        // Every load failure hides the slot. The error itself is not looked at.
        onAdFailed();
    }
}
