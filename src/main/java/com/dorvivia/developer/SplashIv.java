/*
 * Wraps an ImageView so that each call to setVisibility with GONE or INVISIBLE also notifies a
 * registered listener through onHidden.
 */
package com.dorvivia.developer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SplashIv extends ImageView {

    public interface VisibilityListener {
        void onHidden();
    }
    private VisibilityListener visibilityListener;

    public SplashIv(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);

        // The listener is called with no null check, so setVisibilityChangeListener must be called
        // before the view is first hidden; VISIBLE never notifies.
        if (i ==View.GONE || i == View.INVISIBLE) {
            visibilityListener.onHidden();
        }
    }

    void setVisibilityChangeListener(VisibilityListener visibilityChangeListener) {
        this.visibilityListener = visibilityChangeListener;
    }
}
