package com.dorvivia.developer.ui.view

/**
 * Work handed to TaskRunner2 (kind 5), which runs it by calling execute().
 */
fun interface DeferredAction {
    /**
     * Takes no arguments, so the state the work needs must be captured by the implementation.
     */
    fun execute()
}
