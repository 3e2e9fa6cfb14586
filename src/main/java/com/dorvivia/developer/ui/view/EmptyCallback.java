/*
 * Declares no methods, so any class can implement it as a marker type.
 */
package com.dorvivia.developer.ui.view;

public interface EmptyCallback {
}
