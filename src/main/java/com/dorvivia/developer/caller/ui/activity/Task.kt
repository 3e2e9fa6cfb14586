package com.dorvivia.developer.caller.ui.activity

import kotlinx.coroutines.delay

/**
 * Coroutine waits used by the screens.
 */
object Task {
    /**
     * Suspends until the condition holds, checking it every 100 ms; cancelled with its scope.
     */
    suspend fun waitUntil(condition: () -> Boolean) {
        while (!condition()) {
            // delay is where cancellation takes effect; a condition that never holds loops until
            // the scope is cancelled.
            delay(100)
        }
    }
}
