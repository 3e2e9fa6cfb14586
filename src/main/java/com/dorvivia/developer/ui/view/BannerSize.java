package com.dorvivia.developer.ui.view;

/**
 * Size of a banner by type: 1 a standard banner (also the collapsible one, which adds its own
 * extras), 3 a medium rectangle.
 */
public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize(1);
    public static final BannerSize RECTANGLE = new BannerSize(3);

    /**
     * BannerTask turns type 3 into AdSize.MEDIUM_RECTANGLE and every other type into
     * AdSize.BANNER.
     */
    public final int type;

    public BannerSize(int type) {
        this.type = type;
    }
}
