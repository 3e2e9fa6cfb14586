package com.dorvivia.developer.ui.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 goes to the web view container, and kinds 1 to 4 to their own handlers. Any kind
     * outside 0 to 4 takes the default branch. The return value tells the view whether the event
     * was consumed.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            default: {
                return com.my.target.s6.a((com.my.target.s6.b) this.target, view, motionEvent);
            }
            case 4: {
                return ((com.my.target.ja) this.target).a(view, motionEvent);
            }
            case 3: {
                return com.my.target.j0.a((com.my.target.j0.e) this.target, view, motionEvent);
            }
            case 2: {
                return TouchHandler.handleTouch((TouchHandler) this.target, view, motionEvent);
            }
            case 1: {
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            }
            case 0:
        }
        return AndroidWebViewContainer.a((AndroidWebViewContainer) this.target, view, motionEvent);
    }
}
