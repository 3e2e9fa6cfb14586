/*
 * Calls VipSubscriptions.refreshVip, then passes a SubscribeLaunchBlock, the main dispatcher and
 * this coroutine's continuation to CoroutineUtils.withContextUndispatched; execute finishes when
 * that call returns or resumes the continuation.
 */
package com.dorvivia.developer.ui.view

import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers

class SubscribeLaunchCoroutine(
    private val activity: SubscribeActivity
) {

    suspend fun execute(){
        VipSubscriptions.refreshVip()
        val main = Dispatchers.Main
        suspendCoroutineUninterceptedOrReturn<Any?> {
            CoroutineUtils.withContextUndispatched(SubscribeLaunchBlock(activity, null), main, it)
        }
    }

}
