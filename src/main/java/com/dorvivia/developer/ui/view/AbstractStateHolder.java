package com.dorvivia.developer.ui.view;

/**
 * A banner load asked of an ad manager (CacheManager.loadAd, AbstractBannerProvider.runWithListener):
 * session is the placement the load is for.
 */
public abstract class AbstractStateHolder {
    /**
     * Nothing in this class sets it.
     */
    public AdPlacement session;
}
