package com.dorvivia.developer.ui.view;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers for background work: billing set-up and lookups (I/O), and CPU work.
 */
public abstract class DispatcherProvider {
    /**
     * I/O threads may block. Keep blocking billing calls here, not on DEFAULT, which is sized to
     * the CPU cores.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();
}
