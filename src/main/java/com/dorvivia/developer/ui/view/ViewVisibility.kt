package com.dorvivia.developer.ui.view

import android.view.View

/**
 * Hides the view without keeping its space.
 */
fun View.hide() {
    // GONE rather than INVISIBLE, so the layout closes the gap.
    visibility = View.GONE
}

/**
 * Shows the view, or hides it without keeping its space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
