package com.dorvivia.developer.ui.view;

/**
 * A slot's listener as the ad managers (CacheManager, AbstractBannerProvider) keep it: by name, and
 * as the current listener in a weak reference.
 */
public interface OverlayListenerBase {
}
