package com.dorvivia.developer.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;

/**
 * Listens to the real-time locator's refresh spin (kind 2): once the spin is cancelled or ends,
 * the refresh icon is set back upright.
 */
public final class RotateListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public RotateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Both cancel and end reset the icon, since a cancelled spin can stop at any angle. The cast
     * holds only when target is a RealTimeLocatorActivity.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        ((RealTimeLocatorActivity) this.target).getBinding().ivRefresh.setRotation(0f);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((RealTimeLocatorActivity) this.target).getBinding().ivRefresh.setRotation(0f);
    }
}
