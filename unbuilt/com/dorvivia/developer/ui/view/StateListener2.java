/*
 * A subtype of StateListener that adds no methods of its own.
 */
package com.dorvivia.developer.ui.view;

public interface StateListener2 extends StateListener {
}
