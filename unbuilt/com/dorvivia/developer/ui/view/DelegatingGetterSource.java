package com.dorvivia.developer.ui.view;

/**
 * Exposes a value through both a direct getter and a delegate with its getter.
 */
public interface DelegatingGetterSource extends ValueSource, Callback {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
