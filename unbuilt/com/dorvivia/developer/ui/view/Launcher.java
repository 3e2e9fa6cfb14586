package com.dorvivia.developer.ui.view;

public final class Launcher extends SearchAnimationView {
    public final Continuation2 deferred;

    public Launcher(JobContext parent, Function2 block) {
        super(parent, true, false);
        this.deferred = TimeUtils.createContinuation(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation2 continuation = this.deferred;

        try {
            Unit unit = Unit.INSTANCE;
            PhoneAreaLookup.resumeCancellable(TimeUtils.intercepted(continuation), unit);
        } catch (Throwable error) {
            ViewUtils.handleStartFailure(this, error);
            throw null;
        }

    }
}
