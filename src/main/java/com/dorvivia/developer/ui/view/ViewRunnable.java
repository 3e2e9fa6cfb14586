/*
 * Runs one of several actions, chosen by an integer type code, on a target object using a payload.
 * Types 10 and 11 search ISD codes in the database, read each cursor row into an IsdCodeBean, and
 * replace the screen's list on the main thread. Type 13 starts an activity for a result. Type 15
 * picks between two screens depending on whether a string is empty. Type 21 raises an ad view
 * inside its parent. Any other type does nothing.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvivia.developer.MyApp;
import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.SignInActivity;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.areacode.IsdCodeActivity;
import com.dorvivia.developer.caller.ui.activity.MainActivity;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

public final class ViewRunnable implements Runnable {
    /**
     * Not final, unlike type and target. Holds the search text for types 10 and 11, an Intent for
     * 13, a string tested for emptiness for 15, and the ViewGroup containing the ad for 21.
     */
    public Object payload;
    public final int type;
    public final Object target;

    /**
     * Takes type, payload, target in that order; the other constructor takes target before
     * payload.
     */
    public ViewRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public String toString() {
        // Only a default branch exists, so every type returns Object's standard string.
        switch (this.type) {
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        Throwable th = null;
        // Row index for the two search loops. Each run executes just one case, so it is still zero
        // when either loop starts.
        int i = 0;
        switch (this.type) {
            case 10:
                IsdCodeActivity isdCodeActivity = (IsdCodeActivity) this.target;
                // The list is replaced with the query results, so a search with no matches leaves
                // it empty and the UI shows nothing.
                List<IsdCodeBean> isdCodeResults = new ArrayList<>();
                Cursor cursor = BlockDatabaseHelper.getInstance(isdCodeActivity.activity).searchIsdCodes((String) this.payload);
                try {
                    // moveToFirst returns false on an empty cursor, so the loop is skipped and an
                    // empty list is posted. With three matches, positions 0, 1 and 2 are each read
                    // once.
                    if (cursor.moveToFirst()) {
                        for (; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            String isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                            String countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
                            String countryFull = cursor.getString(cursor.getColumnIndex("country_full"));
                            IsdCodeBean isdCodeBean = new IsdCodeBean(isdCode, countryShort, countryFull);
                            isdCodeResults.add(isdCodeBean);
                        }
                    }
                } catch (Throwable th6) {
                    // Any failure while reading closes the cursor and rethrows, so the UI update
                    // below is never scheduled.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th6;
                }
                cursor.close();
                // The adapter shows isdCodeList itself, so it is only told the list changed.
                isdCodeActivity.runOnUiThread(() -> {
                    isdCodeActivity.isdCodeList.clear();
                    isdCodeActivity.isdCodeList.addAll(isdCodeResults);
                    isdCodeActivity.adapter.notifyDataSetChanged();
                });
                return;
            case 11:
                IsdCodeDialog pickerView = (IsdCodeDialog) this.target;
                // Same database search as type 10, but the list is sorted and delivered through
                // the app executor rather than runOnUiThread.
                List<IsdCodeBean> pickerResults = new ArrayList<>();
                Cursor cursor2 = BlockDatabaseHelper.getInstance(pickerView.getContext()).searchIsdCodes((String) this.payload);
                try {
                    if (cursor2.moveToFirst()) {
                        for (; i < cursor2.getCount(); i++) {
                            cursor2.moveToPosition(i);
                            String itemIsdCode = cursor2.getString(cursor2.getColumnIndex("isd_code"));
                            String itemCountryShort = cursor2.getString(cursor2.getColumnIndex("country_short"));
                            String itemCountryFull = cursor2.getString(cursor2.getColumnIndex("country_full"));
                            IsdCodeBean isdCodeItem = new IsdCodeBean(itemIsdCode, itemCountryShort, itemCountryFull);
                            pickerResults.add(isdCodeItem);
                        }
                    }
                } catch (Throwable th7) {
                    if (cursor2 != null) {
                        cursor2.close();
                    }
                    throw th7;
                }
                cursor2.close();
                // Results are sorted before posting, so the picker shows them in the comparator's
                // order, not the query's order.
                Collections.sort(pickerResults, new SortComparator(3));
                TaskExecutor mainThreadExecutor = MyApp.getExecutor();
                Runnable callbackRunnable = () -> {
                    pickerView.isdCodes.clear();
                    pickerView.isdCodes.addAll(pickerResults);
                    pickerView.adapter.notifyDataSetChanged();
                };
                // Calling getClass throws a NullPointerException here if the executor is null,
                // before anything is posted.
                mainThreadExecutor.getClass();
                mainThreadExecutor.post(callbackRunnable);
                return;
            case 13:
                ((BackgroundTask) this.target).activity.startActivityForResult((Intent) this.payload, 274);
                return;
            case 15:
                // isEmpty is true for both null and "", so a missing value also leads to the
                // sign-in screen.
                if (TextUtils.isEmpty((String) this.payload)) {
                    ((MainActivity) this.target).launchActivity(null, null, SignInActivity.class);
                    return;
                } else {
                    BaseActivity baseActivity = ((MainActivity) this.target).activity;
                    ((MainActivity) this.target).startActivity(new Intent(baseActivity, RealTimeLocatorActivity.class));
                    return;
                }
            case 21:
                AdView adView = (AdView) this.target;
                ViewGroup viewGroup2 = (ViewGroup) this.payload;
                // The ad is moved to the top of its parent's child order first, and the parent is
                // then refreshed so the new order is applied.
                viewGroup2.bringChildToFront(adView);
                ViewTracker.refresh(viewGroup2);
                return;
            // Unknown type codes return without any effect.
            default:
                return;
        }
    }

    /**
     * Takes target first, then payload, and the type last.
     */
    public ViewRunnable(Object obj, Object obj2, boolean z, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
