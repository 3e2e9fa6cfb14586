/*
 * Empty marker interface that declares no methods.
 */
package com.dorvivia.developer.ui.view;

public interface PlaceholderMarker {
}
