package com.dorvivia.developer.ui.view;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

/**
 * Kind 12: hands a loaded value to a BiConsumer as a result without an error.
 */
public final class ActionAdapter implements Consumer {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * kind is not read; the null passed second stands for "no error".
     */
    @Override
    public final void accept(Object value) throws Exception {
        ((BiConsumer) this.target).accept(value, null);
    }
}
