package com.dorvivia.developer.caller.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The searching screen's animation views (the continue mark and the two progress marks): start()
 * plays a pulse that repeats until end(), which stops it at its resting size.
 */
public class SearchAnimView extends View {
    /**
     * The scale goes 1 → 0.7 → 1, so each 1 s cycle starts and ends at full size.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.7f, 1f);

    public SearchAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            setScaleX(scale);
            setScaleY(scale);
        });
    }

    public void start() {
        animator.start();
    }

    /**
     * Stops the pulse and leaves the view at full size.
     */
    public void end() {
        // end() jumps to the final value 1; cancel() would leave the scale where it stopped.
        animator.end();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The infinite repeat is stopped so the animator does not keep running for a detached
        // view.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
