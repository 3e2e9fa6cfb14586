/*
 * Declares a single method that computes a value from a Lottie keyframe and a float.
 */
package com.dorvivia.developer.ui.view;

import com.airbnb.lottie.value.Keyframe;

public interface Evaluator {
   public abstract Object evaluate(Keyframe v, float f);
}
