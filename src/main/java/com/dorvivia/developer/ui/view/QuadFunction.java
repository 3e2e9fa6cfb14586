/*
 * Four-argument function type that works as a Kotlin Function.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface QuadFunction extends Function {
   Object invoke(Object p0, Object p1, Object p2, Object p3);
}
