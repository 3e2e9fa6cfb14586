package com.dorvivia.developer.ui.view;

/**
 * Declares no members; implementing it only adds a type.
 * Declares no members; types implement it only as a marker.
 * Declares no members, so implementing it adds no methods.
 */
public interface EmptyMarker {
}
