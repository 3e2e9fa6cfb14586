/*
 * An empty interface with no methods, so implementing it only tags a type.
 */
package com.dorvivia.developer.ui.view;

public interface MarkerInterface {
}
