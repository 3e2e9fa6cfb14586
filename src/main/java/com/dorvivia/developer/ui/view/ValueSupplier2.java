/*
 * Single-method supplier that returns one untyped value on each call.
 */
package com.dorvivia.developer.ui.view;

public interface ValueSupplier2 {

    Object get();
}
