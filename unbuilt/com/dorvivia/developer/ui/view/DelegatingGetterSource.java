/*
 * Zero-argument function that also exposes its value, delegate and getter.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.functions.Function0;

public interface DelegatingGetterSource extends ValueSource, Function0 {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
