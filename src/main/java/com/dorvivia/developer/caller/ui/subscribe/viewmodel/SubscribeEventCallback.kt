package com.dorvivia.developer.caller.ui.subscribe.viewmodel

/**
 * Events the subscribe screens receive through SubsViewModel.pendingEvent.
 */
sealed class SubscribeEventCallback {

    /** A purchase went through the billing repository. */
    object PurchaseSuccess : SubscribeEventCallback()
}
