package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Banner settings of an ad source: the banners to load ahead (BannerLoadRequest entries), whether
 * banners are shown at all, and how long a shown banner is kept before it is loaded again.
 */
public final class BannerConfig {
    /**
     * BannerTask builds one AdView per entry, in list order, and skips entries without an ad unit
     * id.
     */
    public final ArrayList requests = new ArrayList();
    public boolean enabled = true;
    /**
     * 60000 ms is one minute. BannerTask keeps its banners until this much time has passed since
     * the last load.
     */
    public long refreshIntervalMs = 60000L;
    /**
     * When a shown banner is hidden because something covers it: 0 never, 1 windows over the
     * activity (or else an open drawer), 2 an open drawer, 3 windows over the activity.
     */
    public int mode = 0;
}
