/*
 * Marker interface that joins ScopedHandler and Function2 into one type without adding members.
 */
package com.dorvivia.developer.ui.view;

public interface CombinedHandler extends ScopedHandler, Function2 {
}
