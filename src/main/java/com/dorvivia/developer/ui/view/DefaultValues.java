/*
 * Holds shared defaults for launching coroutines: the Default dispatcher, and the DEFAULT start
 * mode, which schedules the coroutine right away.
 */
package com.dorvivia.developer.ui.view;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class DefaultValues {
    public static final CoroutineDispatcher DEFAULT_TYPE = Dispatchers.getDefault();
    public static final CoroutineStart DEFAULT_MODE = CoroutineStart.DEFAULT;
}
