package com.dorvivia.developer.ui.view;

import android.app.Activity;

/**
 * Runtime-permission result that runs an action once the permissions are held. Kind 13: the
 * settings screen's call blocking, turned on after READ_PHONE_STATE is granted (API 31 and up).
 */
public final class PermissionAction implements PermissionCallback {
    public final int kind;
    public final Activity activity;
    public final Runnable action;

    public PermissionAction(int kind, Activity activity, Runnable action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onDenied(String[] permissions) {
    }

    @Override
    public final void onFinished() {
        switch (this.kind) {
            default:
                this.action.run();
                return;
        }
    }

    @Override
    public final void onGranted(String[] permissions) {
    }
}
