/*
 * Declares a type with no members of its own.
 */
package com.dorvivia.developer.ui.view;

public interface MarkerInterface2 {
}
