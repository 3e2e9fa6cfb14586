package com.dorvivia.developer.ui.view;

/**
 * A banner slot's listener as BannerManager and AdBannerManager load for it.
 */
public interface AdLoadCallback extends OverlayListener {
}
