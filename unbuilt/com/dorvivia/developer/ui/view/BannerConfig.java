package com.dorvivia.developer.ui.view;

import java.util.ArrayList;

/**
 * Banner settings of an ad source: the banners to load ahead (BannerLoadRequest entries), whether
 * banners are shown at all, and how long a shown banner is kept before it is loaded again.
 */
public final class BannerConfig {
    public final ArrayList requests = new ArrayList();
    public boolean enabled = true;
    public long refreshIntervalMs = 60000L;
}
