/*
 * Declares one member, a getter returning the implementer's CoroutineContext.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
