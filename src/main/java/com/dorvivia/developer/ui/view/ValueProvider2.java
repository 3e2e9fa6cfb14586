/*
 * Single-method source of a value that is typed only as Object.
 */
package com.dorvivia.developer.ui.view;

public interface ValueProvider2 {
    Object getValue();
}
