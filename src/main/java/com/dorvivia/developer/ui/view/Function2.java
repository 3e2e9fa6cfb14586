/*
 * A function object taking two arguments and returning one result.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface Function2 extends Function {
   Object invoke(Object p1, Object p2);
}
