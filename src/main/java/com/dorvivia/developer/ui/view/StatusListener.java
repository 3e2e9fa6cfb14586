package com.dorvivia.developer.ui.view;

/**
 * A screen's listener for VIP status changes, kept per context in the billing core's
 * ListenerRegistry.
 */
public interface StatusListener {
}
