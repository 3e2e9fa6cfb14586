// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

/** Facts about the response that filled an ad. No ad is ever filled here, so none is made. */
public final class ResponseInfo {
    private ResponseInfo() {
    }

    /** No mediation adapter serves anything here. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
