/*
 * Single-method callback receiving a CallbackResult and an integer reason.
 */
package com.dorvivia.developer.ui.view;

public interface ResultCallback {
    void onCompleted(CallbackResult result, int reason);
}
