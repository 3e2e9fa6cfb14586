// Stand-in: the Unity Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.unity3d.services.banners;

/** The kind of a banner load failure; only "no fill" ever happens here. */
public enum BannerErrorCode {
    NO_FILL
}
