package com.dorvivia.developer.ui.view;

/**
 * Told when an ad placement is recycled, so whatever was kept for it can be dropped
 * (CacheManager forgets the placement's view tag).
 */
public interface RecycleListener {
    /**
     * Called once per recycled placement; anything kept for it should be dropped here.
     */
    void onRecycled(AdPlacement placement);
}
