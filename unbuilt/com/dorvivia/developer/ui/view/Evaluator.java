package com.dorvivia.developer.ui.view;

public interface Evaluator {
   public abstract Object evaluate(Keyframe v, float f);
}
