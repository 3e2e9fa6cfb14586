package com.dorvivia.developer.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller used by CenterLayoutManager: the target item ends up centred in the
 * RecyclerView instead of merely becoming visible at an edge.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    /**
     * snapPreference is ignored. Halves round toward zero. Example: a view at 100..200 in a box at
     * 0..1000 gives 500 - 150 = 350.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Distance from the view's centre to the box's centre.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
