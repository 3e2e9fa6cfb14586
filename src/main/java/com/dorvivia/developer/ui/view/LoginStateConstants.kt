package com.dorvivia.developer.ui.view

/**
 * Sign-in states named by the sign-in screen.
 */
object LoginStateConstants {
    /**
     * The state while the submitted name is on its way to the server.
     */
    @JvmField
    val SUBMITTING: BaseMarker = object : BaseMarker() {
        // Gives a readable name in logs instead of the anonymous class name.
        override fun toString() = "Submitting"
    }
}
