/*
 * A method-free interface, usable as a type that classes implement or refer to.
 */
package com.dorvivia.developer.ui.view;

public interface EmptyMarker2 {
}
