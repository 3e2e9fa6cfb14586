package com.dorvivia.developer.ui.view;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source of a deferred one-off job, by kind. Kind 7 is the job BaseActivity queues on a background
 * scheduler on API 35 and above; it carries no work of its own and completes.
 */
public final class LazyInitTask implements ObservableOnSubscribe<Object> {
    public final Object target;
    public final int kind;

    public LazyInitTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        // Every kind, 7 included, falls to this default: no value is emitted, so subscribers only
        // see onComplete.
        switch (this.kind) {
            default:
                emitter.onComplete();
                return;
        }
    }
}
