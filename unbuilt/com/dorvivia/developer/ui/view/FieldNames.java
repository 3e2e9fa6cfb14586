package com.dorvivia.developer.ui.view;

public abstract class FieldNames {

    /**
     * Fixed key names, kept in this order.
     */
    public static final TaskQueue KEYS = TaskQueue.of("nm", "ind", "ks", "hd");
}
