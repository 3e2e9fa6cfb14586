/*
 * Lets the base class fill each item's offsets, then sets left, right and bottom to zero, so only
 * the top value from the base class remains.
 */
package com.dorvivia.developer.caller.ui.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridGapItemDecorationForFunctionEntryInMainPage : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.right = 0
        outRect.left = 0
        outRect.bottom =0
    }
}
