package com.dorvivia.developer.ui.view

/**
 * Sign-in state while the submitted name is on its way to the server.
 */
object LoadingState : BaseMarker()
