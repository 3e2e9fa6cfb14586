package com.dorvivia.developer.ui.view;

/**
 * Function with four arguments that returns one result.
 */
public interface QuadFunction extends Marker5 {
   Object invoke(Object p0, Object p1, Object p2, Object p3);
}
