package com.dorvivia.developer.ui.view;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A suspending stream of values handed to a collector; collect returns COROUTINE_SUSPENDED while it
 * suspends, else Unit.
 */
public interface ValueStream {
    Object collect(FlowCollector collector, Continuation continuation);
}
