/*
 * Callback with two events: a new width and height, and completion.
 */
package com.dorvivia.developer.ui.view;

public interface DimensionListener {
    void onComplete();

    void onSizeChanged(int width, int height);
}
