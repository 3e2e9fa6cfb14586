/*
 * Single-method interface for anything that supplies an untyped value on demand.
 */
package com.dorvivia.developer.ui.view;

public interface ValueProvider3 {
    Object provide();
}
