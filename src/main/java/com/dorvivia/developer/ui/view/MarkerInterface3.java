/*
 * Declares an empty interface with no methods, used only as a type.
 */
package com.dorvivia.developer.ui.view;

public interface MarkerInterface3 {
}
