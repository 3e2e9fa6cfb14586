package com.dorvivia.developer.ui.view;

/**
 * getArity reports how many arguments the function takes.
 */
public interface FunctionWithArity extends Marker5 {
    int getArity();
}
