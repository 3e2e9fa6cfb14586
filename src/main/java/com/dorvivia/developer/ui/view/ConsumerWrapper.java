package com.dorvivia.developer.ui.view;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the behaviour. 13 is the app-wide handler for errors no subscriber can take: it
 * drops them. 17 and 18 pass the value (a result or an error) on to the wrapped function. 23 is
 * the confirm action of SettingActivity's overlay-permission dialog: it opens the overlay
 * permission settings for the app, whose result SettingActivity handles.
 */
public final class ConsumerWrapper implements Consumer {
    public final int kind;
    public final Object action;

    public ConsumerWrapper(int kind) {
        this.kind = kind;
        this.action = null;
    }

    public ConsumerWrapper(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 13:
                // The error is not rethrown, so it does not crash the app.
                Throwable error = (Throwable) value;
                return;
            case 17:
            // Kinds 17 and 18 need the second constructor, with a Function1 as action.
            case 18:
                ((Function1) this.action).invoke(value);
                return;
            default:
                // Any other kind expects a Fragment hosted by SettingActivity; any other host
                // fails the cast.
                SettingActivity activity = (SettingActivity) ((Fragment) value).requireActivity();
                // The package: uri opens the overlay setting for this app alone.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                // The request code lets SettingActivity tell this result apart from others.
                activity.startActivityForResult(intent, activity.overlayRequestCode);
        }
    }
}
