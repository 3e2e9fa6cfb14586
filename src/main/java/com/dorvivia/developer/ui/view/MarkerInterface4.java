/*
 * An empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package com.dorvivia.developer.ui.view;

public interface MarkerInterface4 {
}
