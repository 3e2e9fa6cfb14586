/*
 * Readable and writable property contract: get or set a value for a receiver and source.
 */
package com.dorvivia.developer.ui.view;

public interface PropertyAccessor extends PropertyBase {
    Object getValue(Object thisRef, ValueSource source);

    void setValue(Object thisRef, ValueSource source, Object value);
}
