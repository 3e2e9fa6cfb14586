/*
 * Abstract class with no members; it can be subclassed but not instantiated.
 */
package com.dorvivia.developer.ui.view;

public abstract class BaseMarker {
}
