/*
 * Runs one of three deferred actions chosen by kind, casting target, payload and extra to what
 * that action needs. Kind 0 hides a cache manager's view or updates drawer visibility, depending
 * on the manager's settings mode. Kind 2 fills two text views of a contact detail screen, and kind
 * 5 posts a friend remark update with signed headers. Any other kind returns without doing
 * anything.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TreeMap;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run; target must be of the type that branch casts to, or run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object extra;
    public final Object payload;
    public final Object target;

    /**
     * Takes payload before extra, while the other constructor takes extra before payload, so
     * calling the wrong constructor swaps the two values.
     */
    public ActionRunnable2(Object target, String payload, String extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ActionRunnable2(Object target, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                CacheManager CacheManager = (CacheManager) target;
                // The enabled flag guards against re-entry: a run that finds it already set does
                // nothing, and it is cleared only after the chosen branch finishes.
                if (!CacheManager.enabled) {
                    CacheManager.enabled = true;
                    int buttonPosition = CacheManager.getSettings().mode;
                    ViewEntry entry = (ViewEntry) extra;
                    String ndzSign = (String) payload;
                    // Mode 1 hides the view when the snapshot of the current activity's views is
                    // non-empty and otherwise falls back to the drawer update. Mode 2 always
                    // updates the drawer, mode 3 only tries hiding, and other modes do nothing
                    // besides toggling the flag.
                    if (buttonPosition != 1) {
                        if (buttonPosition != 2) {
                            if (buttonPosition == 3) {
                                HashMap snapshot = ActivityTracker.snapshotViews(ActivityTracker.currentActivity());
                                if (!snapshot.isEmpty()) {
                                    CacheManager.hideViewIfCovered(snapshot, entry.getView(), ndzSign);
                                }
                                snapshot.clear();
                            }
                        } else {
                            CacheManager.updateDrawerVisibility(ActivityTracker.currentActivity(), entry.getView(), ndzSign);
                        }
                    } else {
                        HashMap snapshot = ActivityTracker.snapshotViews(ActivityTracker.currentActivity());
                        if (!snapshot.isEmpty()) {
                            CacheManager.hideViewIfCovered(snapshot, entry.getView(), ndzSign);
                        } else {
                            CacheManager.updateDrawerVisibility(ActivityTracker.currentActivity(), entry.getView(), ndzSign);
                        }
                        snapshot.clear();
                    }
                    CacheManager.enabled = false;
                }
                return;
            case 2:
                ContactDetailActivity activity = (ContactDetailActivity) target;
                activity.binding.primaryText.setText((String) payload);
                activity.binding.secondaryText.setText((String) extra);
                return;
            case 5:
                // A missing stored user ID reads as the empty string and is still sent.
                String userId = ExceptionPropagator.readPref(MyApp.instance, "user_id", "");
                HashMap hashMap = new HashMap();
                hashMap.put("userId", userId);
                hashMap.put("friendUserId", (String) payload);
                hashMap.put("remark", (String) extra);
                TreeMap signedParams = ActionHandler.buildSignedParams(ExceptionPropagator.readPref(MyApp.instance, "save_salt", ""), hashMap);
                // userId is added to the signed parameters after the signing call, so the headers
                // carry it alongside whatever the signing step returned.
                signedParams.put("userId", userId);
                JsonHttpClient client = JsonHttpClient.createInstance();
                client.setHeaders(signedParams);
                client.callback = new TypedDelegate(this, 16);
                client.postJson(LocatorServer.url("friend/upRemark"), hashMap);
                return;
            default:
                return;
        }
    }
}
