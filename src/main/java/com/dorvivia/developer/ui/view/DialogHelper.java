package com.dorvivia.developer.ui.view;

/**
 * Helper of the subscribe page's dialogs; the page keeps a slot for one and the first commit never
 * fills it.
 */
public final class DialogHelper {
}
