/*
 * Single-method interface that builds a ValueSerializer from a SerializerContext.
 */
package com.dorvivia.developer.ui.view;

public interface ComponentFactory {
    ValueSerializer createComponent(SerializerContext context);
}
