/*
 * Callback with separate success and failure signals, carrying no result data.
 */
package com.dorvivia.developer.ui.view;

public interface ResultCallback4 {
    public void onSuccess();

    public void onFailure();
}
