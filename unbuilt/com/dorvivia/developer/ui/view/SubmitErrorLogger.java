/*
 * A Kotlin no-argument lambda that, when invoked, logs an error naming the wrapped executor and
 * then returns Unit.
 */
package com.dorvivia.developer.ui.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SubmitErrorLogger extends Lambda
        implements Function0 {
    final ExecutorWrapper executor;

    public SubmitErrorLogger(ExecutorWrapper executor) {
        super(0);
        this.executor = executor;
    }

    @Override
    public Object invoke() {
        reportError();
        return Unit.INSTANCE;
    }

    public final void reportError() {

        // The message is "submit callable error in " followed by the executor's name, and it is
        // logged at once without being kept.
        StringBuilder message = new StringBuilder();
        message.append("submit callable error in ");
        message.append(this.executor.executorName());
        new ErrorLogger(message.toString()).logErrorNoReturnValue$vungle_ads_release();
    }
}
