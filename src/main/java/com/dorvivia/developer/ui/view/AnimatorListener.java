package com.dorvivia.developer.ui.view;

import android.animation.Animator;
import android.view.View;

import com.dorvivia.developer.caller.dialog.RateDialogFragment;

/**
 * An animation listener whose behaviour kind selects. Kind 1: the rate dialog's hint animation
 * (pointing at the stars) is hidden once it has played out or been cancelled.
 */
public final class AnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public AnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Every kind takes the default branch, so target must be a RateDialogFragment whatever
        // kind is.
        switch (this.kind) {
            default:
                RateDialogFragment fragment = (RateDialogFragment) this.target;
                fragment.getMBinding().rateHintAnimRD.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Needs nothing of its own: Animator.cancel also calls onAnimationEnd, which hides the view.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
