package com.dorvivia.developer.ui.view;

/**
 * Callback invoked with an item holder and its from and to positions; it returns a boolean.
 */
public interface MoveCallback {

    boolean onItemMove(ItemHolder viewHolder, int from, int to);
}
