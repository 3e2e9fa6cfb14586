/*
 * Receives a permission request's outcome: finished, denied, or permanently denied.
 */
package com.dorvivia.developer.ui.view;

public interface PermissionCallback {

    void onDenied(String[] permissions);

    void onFinished();

    void onDeniedForGood(String[] permissions);
}
