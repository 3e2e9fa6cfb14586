package com.dorvivia.developer.ui.view

import android.view.View

/**
 * Sets a click listener that ignores a click coming less than 500 ms after the last one it
 * accepted, so a double tap runs the action once.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = System.currentTimeMillis()
        val gap = now - lastClickTime
        if (gap in 1 until 500) return@setOnClickListener
        lastClickTime = now
        action(view)
    }
}
