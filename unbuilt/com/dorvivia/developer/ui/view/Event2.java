package com.dorvivia.developer.ui.view;

/**
 * Empty interface that only extends Marker5.
 */
public interface Event2 extends Marker5 {
}
