package com.dorvivia.developer.ui.view;

/**
 * The banner side of an ad source (SdkState.getLogLevel / ServiceContainer.getNavigator): the
 * source's banner manager, which serves the slots as an AdProvider2.
 */
public interface BannerProvider {
}
