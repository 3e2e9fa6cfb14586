package com.dorvivia.developer.ui.view;

/**
 * The update dialog's texts part (BackPressHandler.payload): the context holder ConfigStore2's
 * getters read their fallback string resources through.
 */
public final class HolderContainer {
    /**
     * Null until assigned.
     */
    public ContextHolder holder;
}
