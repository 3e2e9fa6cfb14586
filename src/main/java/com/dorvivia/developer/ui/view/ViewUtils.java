package com.dorvivia.developer.ui.view;

import android.view.View;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

/**
 * View helpers.
 */
public abstract class ViewUtils {
    /**
     * Undoes both hide and setVisible(view, false); a view that was INVISIBLE also becomes
     * visible.
     */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the view without keeping its space.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the view, or hides it without keeping its space.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs action on every click of view.
     */
    public static void setClickListener(View view, Function0 action) {
        // A view holds one click listener, so a later call replaces this one; the clicked view is
        // dropped and action gets no arguments.
        view.setOnClickListener(v -> action.invoke());
    }

    /**
     * The key decode takes, as the bytes of its text.
     */
    public static byte[] keyFrom(String key) {
        // The encoding is fixed to UTF-8, so the bytes do not depend on the device's default
        // charset.
        return key.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A hidden text (BlockDatabaseHelper's "upgrade" asset). The cipher of its key is not in the
     * first commit, so the text is returned as it was read.
     */
    public static String decode(String data, byte[] key) {
        return data;
    }
}
