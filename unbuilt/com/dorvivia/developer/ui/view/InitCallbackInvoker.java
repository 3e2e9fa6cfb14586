/*
 * Reports success to every InitializationCallback queued on the InitManager and then empties the
 * queue. As a Kotlin Function0 it fits wherever a no-argument lambda is expected; invoke forwards
 * to notifyCallbacks and returns Unit.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InitCallbackInvoker extends Lambda implements Function0 {
    final InitManager owner;

    public InitCallbackInvoker(InitManager initManager) {
        super(0);
        this.owner = initManager;
    }

    @Override
    public Object invoke() {
        notifyCallbacks();
        return Unit.INSTANCE;
    }

    public final void notifyCallbacks() {
        Iterator iterator = this.owner.initializationCallbackArray.iterator();
        while (iterator.hasNext()) {
            ((InitializationCallback) iterator.next()).onSuccess();
        }
        // The queue is cleared only after the loop, so if a callback throws, every entry stays
        // queued, including those already notified.
        this.owner.initializationCallbackArray.clear();
    }
}
