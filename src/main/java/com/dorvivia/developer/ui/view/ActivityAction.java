package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One step of a screen, chosen by kind. Kinds 3 and 4 are the start and the end of a search of a
 * number picked from the history (FindNumLocationActivity.searchNumber's onStart and onFinish):
 * the search button takes no clicks while it runs. Kind 19 is heard when the real-time locator's
 * "Inter_RealTimeLocatorClick" interstitial is over: the locator goes on to add a friend, the
 * friend list fetched again first so the friend limit is checked on the current count.
 */
public final class ActivityAction implements Function0, FullScreenAdCallback {
    public final Object activity;
    public final int kind;

    public ActivityAction(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 3 and 4 toggle the search button. Every other kind, 19 included, runs
        // onFinish and goes on to add a friend.
        switch (this.kind) {
            case 3:
                ((FindNumLocationActivity) this.activity).applyToggle(true, SearchType.HistorySearch);
                break;
            case 4:
                ((FindNumLocationActivity) this.activity).applyToggle(false, SearchType.HistorySearch);
                break;
            default:
                onFinish(false);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFinish(boolean shown) {
        // The host must be a RealTimeLocatorActivity. shown is not read, so the locator goes on
        // whether or not the ad appeared.
        RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.activity;
        activity.requestFriendList(new RealTimeLocatorSupplier(activity, 2), false);
    }
}
