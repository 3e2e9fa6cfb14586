package com.dorvivia.developer.ui.view;

/**
 * Default dispatcher and mode values shared by callers.
 */
public abstract class DefaultValues {
    public static final TaskDispatcher DEFAULT_TYPE = TaskDispatcher.DEFAULT;
    public static final DispatchMode DEFAULT_MODE = DispatchMode.DEFAULT;
}
