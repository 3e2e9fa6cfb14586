package com.dorvivia.developer.ui.view;

/**
 * A function of two arguments. Both arguments and the result are untyped Objects.
 */
public interface Function2 extends Marker5 {
   Object invoke(Object p1, Object p2);
}
