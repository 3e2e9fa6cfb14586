/*
 * Wraps ImageView so that setVisibility always applies the new state through the platform view
 * first, then returns at once when that state hides the view.
 */
package com.dorvivia.developer.caller.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class SplashIv extends ImageView {
    public interface OnVisibilityChangeListener {
    }

    public SplashIv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibilityChangeListener(OnVisibilityChangeListener listener) {
    }

    @Override
    public void setVisibility(int visibility) {
        // Runs before the check, so GONE, INVISIBLE and VISIBLE all reach the platform view.
        super.setVisibility(visibility);
        if (visibility == GONE || visibility == INVISIBLE) {
            // Hiding the view needs no further handling here.
            return;
        }
    }
}
