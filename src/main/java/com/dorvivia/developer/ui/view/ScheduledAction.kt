package com.dorvivia.developer.ui.view

/**
 * An action posted through TaskRunner2 (kind 2); ScheduledAction.perform(action) runs it.
 */
fun interface ScheduledAction {
    fun perform()

    companion object {
        // JvmStatic lets Java call ScheduledAction.perform(action) without going through
        // Companion.
        @JvmStatic
        fun perform(action: ScheduledAction) = action.perform()
    }
}
