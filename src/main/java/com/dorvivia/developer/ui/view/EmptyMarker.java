package com.dorvivia.developer.ui.view;

/**
 * Declares no members; implementing it only adds a type.
 */
public interface EmptyMarker {
}
