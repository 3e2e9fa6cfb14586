package com.dorvivia.developer.ui.view;

public interface ResultHandler {

    /**
     * completion is the continuation to resume when the call finishes.
     */
    Object invokeWithCompletion(Continuation2 completion, Object state);

    boolean shouldRetry(Throwable error);

    Object transform(Object value);
}
