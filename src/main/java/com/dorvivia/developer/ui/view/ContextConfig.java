package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * The context a type-14 ViewCallbackAdapter was built with.
 */
public final class ContextConfig {
    /**
     * Not final: it stays null until the adapter stores its context.
     */
    public Context context;
}
