package com.dorvivia.developer.ui.view;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface EmptyMarker {
}
