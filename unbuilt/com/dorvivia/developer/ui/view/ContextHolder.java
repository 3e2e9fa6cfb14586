package com.dorvivia.developer.ui.view;

import android.content.Context;

/**
 * Holds the application context (AdCallbackRunnable's call helper, the update dialog's texts:
 * ConfigStore2 reads its fallback string resources through it).
 */
public final class ContextHolder {
    public Context context;
}
