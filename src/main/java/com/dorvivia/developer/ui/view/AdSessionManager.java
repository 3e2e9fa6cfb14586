package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * What the banner managers share about an ad session (moved out of Bridge, which nothing builds):
 * putting a banner view centered in its slot, counting the day's banner clicks in the app's
 * preferences, and the ad events they report for a slot (requestLoad, requestShow, requestReload).
 * The event names, the parameter key and the preference keys are hidden in the first commit, so
 * they are empty here and no event is sent.
 */
public final class AdSessionManager {
    private AdSessionManager() {
    }

    public static void addCenteredView(ViewGroup viewGroup, View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // -2 is WRAP_CONTENT both ways, so the banner keeps its own size. A parent of any other
        // type gets these plain params and no centering.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        if (viewGroup instanceof FrameLayout) {
            // Gravity 1 is Gravity.CENTER_HORIZONTAL.
            marginLayoutParams = new FrameLayout.LayoutParams(layoutParams);
            layoutParams = marginLayoutParams;
            ((FrameLayout.LayoutParams) marginLayoutParams).gravity = 1;
        } else if (viewGroup instanceof LinearLayout) {
            // Gravity 1 centers horizontally here too.
            marginLayoutParams = new LinearLayout.LayoutParams(layoutParams);
            layoutParams = marginLayoutParams;
            ((LinearLayout.LayoutParams) marginLayoutParams).gravity = 1;
        } else if (viewGroup instanceof RelativeLayout) {
            // Rule 14 is RelativeLayout.CENTER_HORIZONTAL.
            marginLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
            layoutParams = marginLayoutParams;
            ((RelativeLayout.LayoutParams) marginLayoutParams).addRule(14);
        } else if (viewGroup instanceof ConstraintLayout) {
            // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so start and end are tied to the
            // parent, which centers the view.
            marginLayoutParams = new ConstraintLayout.LayoutParams(layoutParams);
            layoutParams = marginLayoutParams;
            ((ConstraintLayout.LayoutParams) marginLayoutParams).startToStart = 0;
            ((ConstraintLayout.LayoutParams) marginLayoutParams).endToEnd = 0;
        }
        try {
            // Index 0 puts the banner before the slot's other children. A failure, such as a view
            // that already has a parent, is logged, not thrown.
            viewGroup.addView(view, 0, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean wasShownToday() {
        // TypedDelegate.placeholder must be set up, since it supplies the context.
        Context context = TypedDelegate.placeholder.getContext();
        long currentTimeMillis = System.currentTimeMillis();
        DateFormat dateFormat = new SimpleDateFormat(BufferHelper.decode(new byte[]{}, new byte[]{}));
        Date date = new Date();
        date.setTime(currentTimeMillis);
        String format = dateFormat.format(date);
        String decode = BufferHelper.decode(new byte[]{}, new byte[]{});
        // Mode 0 is Context.MODE_PRIVATE. All helpers here share this one package-named file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), 0);
        date.setTime(sharedPreferences.contains(decode) ? sharedPreferences.getLong(decode, 0L) : 0L);
        // Compares both times as strings in one pattern and the device's time zone. With no stored
        // time, epoch 0 is compared.
        return format.equals(dateFormat.format(date));
    }

    /**
     * The date check must run before the new stamp is written, or a new day would never restart
     * the count at 1.
     */
    public static void recordDailyShow() {
        try {
            Context context = TypedDelegate.placeholder.getContext();
            BufferHelper.decode(new byte[]{}, new byte[]{});
            if (wasShownToday()) {
                putInt(getInt(0, BufferHelper.decode(new byte[]{}, new byte[]{}), context) + 1, BufferHelper.decode(new byte[]{}, new byte[]{}), context);
            } else {
                putInt(1, BufferHelper.decode(new byte[]{}, new byte[]{}), context);
            }
            String decode2 = BufferHelper.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = getEditor(context);
            editor.putLong(decode2, currentTimeMillis);
            // commit writes synchronously, while putInt uses apply; both write to the same file.
            editor.commit();
        } catch (Exception e) {
            // After a failure the count or the stamp may be left unwritten.
            e.printStackTrace();
        }
    }

    /** The app's package-named preferences file, as SpUtils reads it. */
    public static String getPrefsName(Context context) {
        return context.getPackageName();
    }

    /**
     * Arguments come as default, key, context, not in Android's key-first order.
     */
    public static int getInt(int defValue, String key, Context context) {
        return context.getSharedPreferences(getPrefsName(context), 0).getInt(key, defValue);
    }

    /**
     * value comes first, then key.
     */
    public static void putInt(int value, String key, Context context) {
        getEditor(context).putInt(key, value).apply();
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(getPrefsName(context), 0).edit();
    }

    /**
     * str is the slot's label; report decides whether anything is sent.
     */
    public static void requestLoad(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        report(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public static void requestReload(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        report(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    public static void requestShow(Context context, AdPlacement aduPlacement, String str) {
        BufferHelper.decode(new byte[]{}, new byte[]{});
        report(context, aduPlacement, str, BufferHelper.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs event for a slot with its name (label) as the parameter; an event whose name is empty
     * (every hidden name) is not sent.
     */
    public static void report(Context context, AdPlacement placement, String label, String event) {
        if (context == null || TextUtils.isEmpty(event)) {
            return;
        }
        // One parameter only: the label under a single key.
        HashMap params = new HashMap();
        params.put(BufferHelper.decode(new byte[]{}, new byte[]{}), label);
        Analytics.logEvent(context, event, params);
    }
}
