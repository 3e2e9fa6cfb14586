package com.dorvivia.developer.ui.view;

/**
 * What a slot listener's onAdsLoaded returns; the listeners return null, as nothing more is
 * reported back.
 */
public final class LoadResult {
}
