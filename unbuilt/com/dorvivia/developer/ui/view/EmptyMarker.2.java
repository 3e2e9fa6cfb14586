package com.dorvivia.developer.ui.view;

/**
 * Declares no members; types implement it only as a marker.
 */
public interface EmptyMarker {}
