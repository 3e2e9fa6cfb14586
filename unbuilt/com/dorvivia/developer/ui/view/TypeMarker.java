package com.dorvivia.developer.ui.view;

/**
 * Declares no members; it only tags a type as a Marker5.
 */
public interface TypeMarker extends Marker5 {
}
