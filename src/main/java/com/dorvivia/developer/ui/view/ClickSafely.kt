package com.dorvivia.developer.ui.view

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a click of this view, ignoring clicks that come within half a second of the last
 * one handled, so a double tap does not open a screen twice.
 */
fun View.clickSafely(action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var lastClick = 0L

        override fun onClick(v: View) {
            // elapsedRealtime does not follow wall-clock changes, so setting the clock cannot
            // block taps or let repeated ones through.
            val now = SystemClock.elapsedRealtime()
            // 0 means no click has been handled yet, so the first tap always runs.
            if (lastClick != 0L && now - lastClick < 500L) {
                return
            }
            lastClick = now
            action()
        }
    })
}
