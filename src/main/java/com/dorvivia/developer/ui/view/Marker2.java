/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.dorvivia.developer.ui.view;

public interface Marker2 {
}
