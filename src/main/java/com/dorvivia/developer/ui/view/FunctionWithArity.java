/*
 * A Kotlin function type that also reports how many parameters it takes.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Function;

public interface FunctionWithArity extends Function {
    int getArity();
}
