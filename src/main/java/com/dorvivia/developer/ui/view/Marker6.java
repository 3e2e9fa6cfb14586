/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.dorvivia.developer.ui.view;

public interface Marker6 {
}
