/*
 * Abstract FrameLayout base whose only constructor passes a null Context upward.
 */
package com.dorvivia.developer.ui.view;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
