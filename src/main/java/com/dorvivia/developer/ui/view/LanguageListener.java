package com.dorvivia.developer.ui.view;

/**
 * Marks the screen that hosts the language list (LanguageActivity); it declares no callbacks.
 */
public interface LanguageListener {
}
