/*
 * Single-method interface for anything that supplies an int value on demand.
 */
package com.dorvivia.developer.ui.view;

public interface NumberProvider {
    int getNumber();
}
