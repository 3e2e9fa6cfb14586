package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorvivia.developer.caller.enity.IsdCodeBean;

import java.util.List;

/**
 * The caller-ID settings store and a few marker objects in one class.
 * <p>
 * The Context constructor opens the settings file (the app's default preferences) into the static
 * prefs/preferences, which the static getters and setters below then use: KEY_INCOMING (caller ID
 * popup, on by default), KEY_BLOCKCALL (call blocking, off by default), KEY_DEFAULT_COUNTRY
 * ("name/ISO/+code") and KEY_NOTIFICATION_POSITION (0 top, 1 middle, 2 bottom).
 * <p>
 * The int constructor builds marker instances (kinds 12, 21, 22) and the billing VIP strategy
 * (kind 26), which keeps the purchase verdict as given and refreshes the cached VIP flag when the
 * status changes. The class also serves as the Room type-converter holder of AppDatabase.
 */
public final class PreferenceHelper implements VipStrategy {
    /**
     * Marks a lazy value that has not been computed yet.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Both fields hold the same file once a Context constructor has run. Until then they are null,
     * and every static getter and setter below depends on that constructor having run first.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;

    public final int kind;

    public PreferenceHelper(int kind) {
        this.kind = kind;
    }

    public PreferenceHelper(Context context) {
        // The settings-store form has no kind of its own.
        this.kind = 0;
        // The application context keeps the static fields from holding an activity.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        prefs = sharedPreferences;
        preferences = sharedPreferences;
    }

    public static void setIncomingEnabled(boolean enabled) {
        prefs.edit().putBoolean("KEY_INCOMING", enabled).apply();
    }

    public static void setCallerIdEnabled(boolean enabled) {
        // Same setting as setIncomingEnabled, under another name.
        setIncomingEnabled(enabled);
    }

    public static void setBlockCallEnabled(boolean enabled) {
        prefs.edit().putBoolean("KEY_BLOCKCALL", enabled).apply();
    }

    public static void setCallBlockEnabled(boolean enabled) {
        // Both names write KEY_BLOCKCALL.
        setBlockCallEnabled(enabled);
    }

    public static void setEnabled(boolean enabled) {
        setBlockCallEnabled(enabled);
    }

    public static boolean isBlockCallEnabled() {
        // A missing setting reads as off.
        return prefs.getBoolean("KEY_BLOCKCALL", false);
    }

    public static boolean isCallBlockEnabled() {
        return isBlockCallEnabled();
    }

    public static boolean isBlockingEnabled() {
        return isBlockCallEnabled();
    }

    /**
     * 0 top, 1 middle, 2 bottom: where the caller-ID card appears.
     */
    public final void setNotificationPosition(int position) {
        prefs.edit().putInt("KEY_NOTIFICATION_POSITION", position).apply();
    }

    /**
     * Stores the picked country as "name/ISO/+code", the form the splash screen writes.
     */
    public static void saveCountry(IsdCodeBean entry) {
        String isdCode = entry.getIsdcode();
        // Adds the plus sign only when it is missing: "91" becomes "+91", and "+91" is kept as it
        // is.
        if (isdCode != null && !isdCode.startsWith("+")) {
            isdCode = "+".concat(isdCode);
        }
        // E.g. "India", "IN" and "+91" are stored as "India/IN/+91".
        prefs.edit().putString("KEY_DEFAULT_COUNTRY", entry.getCountryFull() + "/" + entry.getCountryShort() + "/" + isdCode).apply();
    }

    /**
     * The ISO part of the saved default country, or null when no full entry is saved.
     */
    public static String currentCountryCode() {
        // Any other shape gives null: the empty default splits to one part, and a name holding "/"
        // gives more than three.
        String[] parts = prefs.getString("KEY_DEFAULT_COUNTRY", "").split("/");
        return parts.length == 3 ? parts[1] : null;
    }

    /**
     * The VIP strategy this store provides is the store itself.
     */
    public final VipStrategy getState() {
        return this;
    }

    @Override
    public final boolean processVip(boolean vip, List first, List second) {
        // The verdict passes through unchanged; neither purchase list is read.
        return vip;
    }

    @Override
    public final void vipStatusRefresh() {
        // Reloads the cached VIP flag after a status change.
        VipSubscriptions.refreshVip();
    }
}
