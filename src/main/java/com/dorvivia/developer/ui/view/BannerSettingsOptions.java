package com.dorvivia.developer.ui.view;

import android.os.Bundle;

/**
 * Options of one banner request before it is built into BannerSettingsBuilder: the extras sent
 * with the request (the collapsible home banner puts its own) and the request timeout in
 * milliseconds (0 when not set).
 */
public final class BannerSettingsOptions {
    public Bundle extras = null;
    /**
     * 0 means no timeout was set; the value goes unchanged into both timeout fields of
     * BannerSettingsBuilder.
     */
    public int durationMillis = 0;

    /** Both arguments are the constructor's markers: every option starts unset. */
    public BannerSettingsOptions(int flags, byte marker) {
    }
}
