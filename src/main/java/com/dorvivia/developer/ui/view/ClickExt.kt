package com.dorvivia.developer.ui.view

import android.view.View

/**
 * Sets a click listener that hands the clicked view to action.
 */
fun View.onClick(action: (View) -> Unit) {
    // Each call replaces any earlier click listener on the view. Taps are not debounced here.
    setOnClickListener { action(it) }
}
