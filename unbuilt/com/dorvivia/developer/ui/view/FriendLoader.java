package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kind picks the role; host, item and showAnimation mean what that role needs. Kind 3: the
 * realtime locator's location permission callback (host the screen, item the callback run once the
 * user's position is asked for, showAnimation whether the map moves to the user). Kind 2: a
 * contact's number lookup (host the contacts screen, item the contact row, showAnimation whether the
 * searching screen is shown); SearchResultCallback reads its fields.
 */
public final class FriendLoader implements PermissionCallback {
    public final int kind;
    public final Object host;
    public final Object item;
    public final boolean showAnimation;

    public FriendLoader(Object host, Object item, boolean showAnimation, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
        this.showAnimation = showAnimation;
    }

    public FriendLoader(RealTimeLocatorActivity activity, boolean forceRefresh, Function0 callback) {
        this(activity, callback, forceRefresh, 3);
    }

    @Override
    public final void onGranted(String[] permissions) {
    }

    /**
     * All location permissions are granted: the user's current position is asked for, and the
     * callback, when there is one, runs.
     */
    @Override
    public final void onFinished() {
        RealTimeLocatorActivity activity = (RealTimeLocatorActivity) this.host;
        activity.fetchCurrentLocation(this.showAnimation);
        Function0 callback = (Function0) this.item;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Without location the map gives way to the screen's grant-permission hint.
     */
    @Override
    public final void onDenied(String[] permissions) {
        new ViewCallbackAdapter(this.host, 21).onDenied(permissions);
    }
}
