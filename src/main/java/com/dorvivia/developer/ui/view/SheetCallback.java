package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows the realtime locator's friend sheet: while it is dragged open the map moves up with it
 * and the user's own panel fades; once it is collapsed the map counts as visible and the camera
 * may move to the friends.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final RealTimeLocatorActivity activity;

    public SheetCallback(RealTimeLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Only the settled states change visibility. Dragging and settling leave isMapVisible as
        // it was.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            this.activity.isMapVisible = true;
            // The flag is set first, so updateCamera already sees the map as visible.
            this.activity.updateCamera();
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            this.activity.isMapVisible = false;
        }
    }

    /**
     * slideOffset runs from 0 (collapsed) to 1 (expanded); below 0 the sheet is hiding and nothing
     * moves.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        if (slideOffset < 0f) {
            return;
        }
        // This is how far the sheet travels between collapsed and expanded. For example, height
        // 800 and peek 200 give 600.
        int travel = bottomSheet.getHeight() - this.activity.getBottomSheet().getPeekHeight();
        // The map moves half the sheet's travel, in the opposite direction. With travel 600 at
        // offset 0.5, it moves up 150.
        this.activity.getBinding().fragmentMap.setTranslationY(-travel * slideOffset / 2f);
        // The panel's alpha mirrors the offset: opaque when collapsed, gone when expanded.
        this.activity.getBinding().infoPanel.setAlpha(1f - slideOffset);
    }
}
