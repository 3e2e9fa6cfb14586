/*
 * Value source that also exposes a ValueSetter and takes new values through set.
 */
package com.dorvivia.developer.ui.view;

public interface Settable extends DelegatingGetterSource, ValueSource {

    ValueSetter getSetter();

    void set(Object value);
}
