/*
 * Immutable holder of five values fixed at construction: a kind and an index number, plus untyped
 * target, data and extra references.
 */
package com.dorvivia.developer.ui.view;


public final class EventDispatcher {
    public final Object data;
    public final Object extra;
    public final int index;
    public final int kind;
    public final Object target;

    public EventDispatcher(int index, int kind, Object target, Object data, Object extra) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.data = data;
        this.extra = extra;
    }
}
