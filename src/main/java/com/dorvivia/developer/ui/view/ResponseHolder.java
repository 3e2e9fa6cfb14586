package com.dorvivia.developer.ui.view;

/**
 * An event handed to a listener's onEvent (ManagerAdListener, OnceForwardingListener); each
 * listener casts it to the event type it expects.
 */
public interface ResponseHolder {
}
