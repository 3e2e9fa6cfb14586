/*
 * Holds a single public, mutable Context field and defines no behavior.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
