/*
 * A coroutine exception handler element stored under the caller's key; coroutines find handlers by
 * CoroutineExceptionHandler.Key, so any other key leaves it unused.
 */
package app.billing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogHandler(
    key: CoroutineContext.Key<*>,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    // Uncaught exceptions are swallowed.
    override fun handleException(context: CoroutineContext, e: Throwable) {

    }

}
