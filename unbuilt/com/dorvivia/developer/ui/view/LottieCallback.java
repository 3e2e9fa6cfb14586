/*
 * Receives results for a LottieAnimationView held through a WeakReference, so a result for a
 * collected view is dropped. Kind 0 takes a Throwable, passes view.d to setImageResource when it
 * is nonzero, and hands the error to view.c, or to LottieAnimationView.o when c is null. Every
 * other kind sets the result as the view's composition.
 */
package com.dorvivia.developer.ui.view;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieCallback implements ResultCallback3 {
  public final int kind;

  public final WeakReference viewRef;

  @Override
  public final void onResult(final Object result) {
    switch (this.kind) {
      case 0:
        final Throwable e = (Throwable) result;
        LottieAnimationView view = (LottieAnimationView) this.viewRef.get();
        if (view != null) {
          int fallbackResource = view.d;
          if (fallbackResource != 0) {
            view.setImageResource(fallbackResource);
          }

          ResultCallback3 failureListener = view.c;
          if (failureListener == null) {
            failureListener = LottieAnimationView.o;
          }

          failureListener.onResult(e);
          return;
        }
        break;
      default:
        final AnimationComposition composition = (AnimationComposition)result;
        LottieAnimationView target = (LottieAnimationView)this.viewRef.get();
        if (target != null) {
          target.setComposition(composition);
        }
    }

  }

  public LottieCallback(LottieAnimationView view, int kind) {
    super();
    this.kind = kind;
    // Both branches store the same weak reference to the view.
    switch (this.kind) {
      case 0:
        this.viewRef = new WeakReference<>(view);
        break;
      default:
        this.viewRef = new WeakReference(view);
        break;
    }

  }
}
