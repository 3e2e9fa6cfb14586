/*
 * Adds spacing around RecyclerView items. Every item gets a 12dp top gap. Items under a
 * GridLayoutManager also get a half gap on the side that faces the neighbouring column. Items in
 * the final row get a 12dp bottom gap as well.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Rect;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        int spacingPx = DimenUtils2.dpToPx(12.0f);
        // Integer division rounds down, so if dpToPx returned 25 the half gap would be 12 and
        // adjacent cells would sit 24px apart, not 25.
        int halfSpacing = spacingPx / 2;
        // The top gap is set before the layout-manager check, so non-grid lists and NO_POSITION
        // (-1) items still receive it.
        outRect.top = spacingPx;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager) || position == -1) {
            return;
        }
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
        int spanIndex = lookup.getSpanIndex(position, spanCount);
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where the first column sits on the
        // right.
        boolean isRtl = parent.getLayoutDirection() == 1;

        // The first column gets its half gap on its inner side and every other column on its
        // leading side, so in a two-column grid the two halves meet as one full spacing between
        // cells.
        if (spanIndex == 0) {
            if (isRtl) {
                outRect.left = halfSpacing;
            } else {
                outRect.right = halfSpacing;
            }
        } else {
            if (isRtl) {
                outRect.right = halfSpacing;
            } else {
                outRect.left = halfSpacing;
            }
        }

        int totalItemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        if (totalItemCount > 0 && position < totalItemCount) {
            int groupIndex = lookup.getSpanGroupIndex(position, spanCount);
            // Matching span-group indices mean the item is in the last row; e.g. with 5 items, 2
            // spans and size-1 spans, position 4 and the last item share group 2, while position 3
            // is in group 1.
            int lastGroupIndex = lookup.getSpanGroupIndex(totalItemCount - 1, spanCount);
            if (groupIndex == lastGroupIndex) {
                outRect.bottom = spacingPx;
            }
        }
    }
}
