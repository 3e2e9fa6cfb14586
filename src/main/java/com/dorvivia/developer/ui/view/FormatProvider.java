package com.dorvivia.developer.ui.view;

/**
 * The ad formats registry of an ad source (SdkState.getFormats, handed out as
 * ServiceContainer.getBillingClient).
 */
public interface FormatProvider {
}
