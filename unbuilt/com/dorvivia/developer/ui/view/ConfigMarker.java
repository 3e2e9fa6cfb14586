package com.dorvivia.developer.ui.view;

/**
 * Adds no members to Marker5; it serves only as a type.
 */
public interface ConfigMarker extends Marker5 {
}
