/*
 * Holds an advertising identifier and a limit-ad-tracking flag as a mutable pair; the getters and
 * setters read and write the two fields with no checks.
 */
package com.dorvivia.developer.ui.view;

public final class AdInfo2 {
    private String advertisingId;
    private boolean limitAdTracking;

    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    public final boolean getLimitAdTracking() {
        return this.limitAdTracking;
    }

    public final void setAdvertisingId(String str) {
        this.advertisingId = str;
    }

    public final void setLimitAdTracking(boolean z) {
        this.limitAdTracking = z;
    }
}
