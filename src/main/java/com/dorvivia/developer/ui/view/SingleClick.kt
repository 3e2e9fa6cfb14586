package com.dorvivia.developer.ui.view

import android.view.View

/**
 * Sets a click listener that ignores a click coming less than 500 ms after the last one it
 * accepted, so a double tap runs the action once (ClickDebouncer kind 0).
 */
fun View.onSingleClick(action: (View) -> Unit) {
    // Each call makes a new debouncer, so views never share one 500 ms window.
    setOnClickListener(ClickDebouncer(action))
}
