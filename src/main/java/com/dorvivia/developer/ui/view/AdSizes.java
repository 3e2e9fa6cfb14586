package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdSize;

/**
 * The size of AdHelper's banners (the "Adaptive_*" units): a banner as wide as the screen.
 */
public final class AdSizes {
    /**
     * SMART_BANNER takes its height from the screen, so the slot must wrap its content.
     */
    public static final AdSize bannerSize = AdSize.SMART_BANNER;
}
