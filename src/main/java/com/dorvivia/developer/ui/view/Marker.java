/*
 * Empty interface that declares no members.
 */
package com.dorvivia.developer.ui.view;

public interface Marker {
}
