/*
 * Interface with no members of its own, joining BaseMarker and ListUpdater into one type.
 */
package com.dorvivia.developer.ui.view;

public interface ComboMarker extends BaseMarker, ListUpdater {
}
