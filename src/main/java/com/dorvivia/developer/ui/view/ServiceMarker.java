/*
 * Declares no members of its own; it only extends ValueProvider3.
 */
package com.dorvivia.developer.ui.view;

public interface ServiceMarker extends ValueProvider3 {
}
