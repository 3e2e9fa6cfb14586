/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.dorvivia.developer.ui.view;

public interface Marker10 {
}
