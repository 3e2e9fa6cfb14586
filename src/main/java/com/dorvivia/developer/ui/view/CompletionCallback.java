/*
 * Callback with one no-argument method, called when some work completes.
 */
package com.dorvivia.developer.ui.view;

public interface CompletionCallback {
    void onComplete();
}
