package com.dorvivia.developer.ui.view

/**
 * Sign-in state before a name is submitted, and again after a failed attempt.
 */
object LoggedOutState : BaseMarker()
