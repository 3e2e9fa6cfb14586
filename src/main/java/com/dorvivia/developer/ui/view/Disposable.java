/*
 * Contract for something that can be released with dispose and later asked, through isDisposed,
 * whether that has happened.
 */
package com.dorvivia.developer.ui.view;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
