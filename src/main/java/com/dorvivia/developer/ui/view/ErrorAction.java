package com.dorvivia.developer.ui.view;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a subscription whose failures are only logged.
 */
public final class ErrorAction implements Consumer<Throwable> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Only printed. The subscription has already ended, and the error goes no further.
        throwable.printStackTrace();
    }
}
