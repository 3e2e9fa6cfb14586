package com.dorvivia.developer.ui.view;

public final class SubmitErrorLogger extends LambdaBase
        implements NoArgFunction {
    final ExecutorWrapper executor;

    public SubmitErrorLogger(ExecutorWrapper executor) {
        super(0);
        this.executor = executor;
    }

    @Override
    public Object invoke() {
        reportError();
        return UnitValue.INSTANCE;
    }

    public final void reportError() {

        StringBuilder message = new StringBuilder();
        message.append("submit callable error in ");
        message.append(this.executor.executorName());
        new ErrorLogger(message.toString()).logErrorNoReturnValue$vungle_ads_release();
    }
}
