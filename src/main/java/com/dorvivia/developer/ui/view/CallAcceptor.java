package com.dorvivia.developer.ui.view;

/**
 * A way of answering an incoming call, one per Android version range; the implementations add
 * nothing to it.
 */
public interface CallAcceptor {
}
