/*
 * Kotlin no-argument lambda that, when invoked, reports one initialization failure to every
 * listener registered on the owner and then empties that list. It returns Unit.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InitFailureAction extends Lambda implements Function0 {
    final InitCallbackOwner owner;
    final LoggableException exception;

    public InitFailureAction(InitCallbackOwner ini, LoggableException loggableException) {
        super(0);
        this.owner = ini;
        this.exception = loggableException;
    }

    public final void notifyError() {
        SdkLogger.Companion.logError("VungleInitializer", "onError");
        // Every listener receives the same exception object.
        Iterator iterator = this.owner.initializationCallbackArray.iterator();

        while(iterator.hasNext()) {
            InitializationListener listener = (InitializationListener)iterator.next();
            listener.onError(this.exception);
        }

        // Clearing after notifying means a later call finds no listeners and does nothing.
        this.owner.initializationCallbackArray.clear();
    }

    @Override
    public Object invoke() {
        this.notifyError();
        return Unit.INSTANCE;
    }
}
