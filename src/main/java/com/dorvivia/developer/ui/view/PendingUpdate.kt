package com.dorvivia.developer.ui.view

/**
 * An update posted through TaskRunner2 (kind 14); PendingUpdate.apply(update) applies it.
 */
fun interface PendingUpdate {
    fun apply()

    companion object {
        // Lets Java callers use PendingUpdate.apply(update) as a static method.
        @JvmStatic
        fun apply(update: PendingUpdate) = update.apply()
    }
}
