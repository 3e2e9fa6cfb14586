/*
 * Suspends until the Play Billing client has connected, starting a connection only when the client
 * is not ready. A ConnectionStateListener resumes the waiting coroutine once, with the setup
 * result or with null on disconnect. Each resume passes a handler that logs the attempt number if
 * the coroutine was cancelled meanwhile.
 */
package app.billing

import app.bridge.config.BillingUtils
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dorvivia.developer.ui.view.BufferHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

class EnsureConnectedContinuation(
    val client: BillingPayClient,
    val retryAttempt: Int,
) {

    // Returns null when the client is already connected, otherwise the setup result
    // (or null if the service disconnected first).
    suspend operator fun invoke(): BillingResult? {
        if (client.billingClient.isReady){
            return null
        }
        val retry = retryAttempt
        return suspendCancellableCoroutine<BillingResult?> { cont ->
            BillingUtils.getLogger().info("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${retry}")
            client.billingClient.startConnection(ConnectionStateListener(cont, retry))
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    class ConnectionStateListener(
        val cont: CancellableContinuation<BillingResult?>,
        val attempt: Int
    ) : BillingClientStateListener {
        override fun onBillingServiceDisconnected() {
            // The isCompleted check stops a later callback, such as a disconnect after setup, from
            // resuming the continuation twice, which would throw.
            if (!cont.isCompleted) {
                BillingUtils.getLogger().info("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${attempt}")
                // Null means the service dropped before setup finished; it is the same value
                // returned early for a client that is already ready.
                cont.resume(null, ConnectErrorHandler(attempt))
            }
        }

        override fun onBillingSetupFinished(result: BillingResult) {
            if (!cont.isCompleted) {
                BillingUtils.getLogger().info("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${result.responseCode}${BufferHelper.decode(ByteArray(0), ByteArray(0))}${attempt}")
                // The result is returned whatever its response code, so callers must check it for
                // failure themselves.
                cont.resume(result, SetupFailureHandler(attempt))
            }
        }
    }

    /**
     * Passed as the onCancellation callback of resume; it logs the attempt and ignores the
     * throwable.
     */
    class ConnectErrorHandler(
        val attempt: Int
    ) : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
            BillingUtils.getLogger().debug("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${attempt}")
        }
    }
    class SetupFailureHandler(
        val attempt: Int
    ) : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
            BillingUtils.getLogger().info("${BufferHelper.decode(ByteArray(0), ByteArray(0))}${attempt}")
        }
    }
}
