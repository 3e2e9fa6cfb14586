package com.dorvivia.developer.ui.view;

/**
 * The ad formats registry of an ad source as ServiceContainer hands it out (getBillingClient); the
 * source's FormatProvider.
 */
public interface BillingClient {
}
