// Stand-in: the Unity Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.unity3d.services.banners;

/** The error a failed banner load reports. */
public final class BannerErrorInfo {
    public final BannerErrorCode errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage, BannerErrorCode errorCode) {
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }
}
