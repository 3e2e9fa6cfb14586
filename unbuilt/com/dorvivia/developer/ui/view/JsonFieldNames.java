package com.dorvivia.developer.ui.view;

public abstract class JsonFieldNames {

    /**
     * Each constant holds a fixed list of short field names.
     */
    public static final TaskQueue efNames = TaskQueue.of("ef");
    public static final TaskQueue typeNames = TaskQueue.of("ty", "v");
}
