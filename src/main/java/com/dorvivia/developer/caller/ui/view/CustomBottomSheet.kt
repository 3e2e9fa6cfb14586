package com.dorvivia.developer.caller.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Enhanced BottomSheetBehavior.
 * Added support for changeable draggable area.
 */
internal class CustomBottomSheet<V : View>(
    context: Context,
    attrs: AttributeSet
) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * The sheet is draggable only for touches whose y is at least this value.
     */
    var draggableStartY: Float = 0f

    // When false, the draggable state is left unchanged on touch.
    var dragAreaEnabled: Boolean = true

    /**
     * Recomputes draggability from each touch's y before the base class decides whether to
     * intercept, so a drag only starts when it begins at or below draggableStartY.
     */
    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: V,
        event: MotionEvent
    ): Boolean {
        if (dragAreaEnabled) {
            // Uses y relative to the sheet's parent; with draggableStartY at 0 every touch on or
            // below the parent's top edge can drag.
            super.setDraggable(event.y >= draggableStartY)
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
