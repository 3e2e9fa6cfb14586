package com.dorvivia.developer.ui.view;

/**
 * Both constants are always empty, poll null and reject offers. They differ only in what
 * isDisposed reports.
 */
public enum EmptyDisposable implements FusableQueueDisposable {

    /**
     * An empty disposed instance to be used where an already disposed Disposable is needed.
     */
    INSTANCE,

    /**
     * An empty, non-disposed instance to serve as an indifferent, non-null Disposable instance.
     */
    NEVER;

    /**
     * Does nothing, can be called many times.
     */
    @Override
    public void dispose() {
        // deliberately no op
    }

    /**
     * Returns true only for {@link #INSTANCE}.
     */
    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }

    /**
     * This instance is always empty.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Always returns null.
     */
    @Override
    public Object poll() {
        return null;
    }

    /**
     * No-op.
     */
    @Override
    public void clear() {
    }

    /**
     * Always reports fusion mode 2.
     */
    @Override
    public int requestFusion() {
        return 2;
    }

    /**
     * Throw UnsupportedOperationException.
     */
    @Override
    public boolean offer(Object v) {
        // Nothing may be pushed into these instances; every offer throws, whichever constant is
        // used.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
