/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.dorvivia.developer.ui.view;

public abstract class BaseMarker2 {
}
