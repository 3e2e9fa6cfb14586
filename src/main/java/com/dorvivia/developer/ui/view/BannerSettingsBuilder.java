package com.dorvivia.developer.ui.view;

import android.os.Bundle;

/**
 * Extra settings of one banner request, built from BannerSettingsOptions: the extras sent with the
 * request (AdRequestHolder.hasExtraKey looks a key up in them) and the request's HTTP timeout in
 * milliseconds (0 when not set; timeoutMillis is the same value).
 */
public final class BannerSettingsBuilder {
    public final Bundle extras;
    public final int httpTimeoutMillis;
    public final int timeoutMillis;

    public BannerSettingsBuilder(BannerSettingsOptions options) {
        // The same Bundle object as the options', not a copy, so later changes to it show up here.
        this.extras = options.extras;
        this.httpTimeoutMillis = options.durationMillis;
        this.timeoutMillis = options.durationMillis;
    }
}
