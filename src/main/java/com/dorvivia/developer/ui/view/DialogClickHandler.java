package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;

/**
 * The positive button of the location permission dialog that MultiModeCallback shows for
 * SearchLocationActivity when location was denied for good (kind 11): opens the app's page in the
 * system settings, where the permission can be granted.
 */
public final class DialogClickHandler implements View.OnClickListener {
    public final MultiModeCallback callback;
    public final int kind;

    public DialogClickHandler(MultiModeCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // callback.target must be the SearchLocationActivity. Any other type throws
        // ClassCastException.
        Activity activity = (SearchLocationActivity) this.callback.target;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Started with no request code, unlike DialogActionListener, so nothing is reported back
        // when the user returns.
        activity.startActivity(intent);
    }
}
