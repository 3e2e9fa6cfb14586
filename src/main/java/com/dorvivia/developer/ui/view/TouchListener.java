/*
 * Single callback that receives a MotionEvent and returns a boolean.
 */
package com.dorvivia.developer.ui.view;

import android.view.MotionEvent;

public interface TouchListener {
    boolean onTouch(MotionEvent motionEvent);
}
