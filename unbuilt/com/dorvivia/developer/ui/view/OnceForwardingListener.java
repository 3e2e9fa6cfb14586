/*
 * Wraps a listener so that whichever of onEvent or onError arrives first is passed on. Every later
 * call of either kind is dropped, because both methods share one delivered flag. Both mode
 * branches follow the same steps.
 */
package com.dorvivia.developer.ui.view;

// Forwards only the first callback to the delegate.
public final class OnceForwardingListener implements Listener5 {

    public final int mode;
    /**
     * Set on the first call of either method and never cleared, so one instance forwards at most
     * one callback in its lifetime.
     */
    public boolean delivered;
    public final Listener5 delegate;

    public OnceForwardingListener(Listener5 listener5, int i) {
        this.mode = i;
        this.delegate = listener5;
        this.delivered = false;
    }

    @Override
    public final void onEvent(ResponseHolder responseHolder) {
        switch (this.mode) {
            case 0:
                // The holder is cast to CompletionEvent before the flag is checked, so a holder of
                // the wrong type throws even after a delivery has happened.
                final CompletionEvent event = (CompletionEvent) responseHolder;
                if (!this.delivered) {
                    this.delivered = true;
                    // The delegate is cast to AddListener, so a Listener5 of another type throws
                    // ClassCastException on the first call. A null delegate still uses up the
                    // single delivery.
                    AddListener addListener = (AddListener) this.delegate;
                    if (addListener != null) {
                        addListener.onEvent(event);
                        return;
                    }
                    return;
                }
                return;
            default:
                final CompletionEvent event2 = (CompletionEvent) responseHolder;
                if (!this.delivered) {
                    this.delivered = true;
                    AddListener addListener2 = (AddListener) this.delegate;
                    if (addListener2 != null) {
                        addListener2.onEvent(event2);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(MultiHandler multiHandler) {
        switch (this.mode) {
            case 0:
                // An error that follows an event, or a second error, is ignored because delivered
                // is already true.
                if (!this.delivered) {
                    this.delivered = true;
                    AddListener addListener = (AddListener) this.delegate;
                    if (addListener != null) {
                        addListener.onError(multiHandler);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (!this.delivered) {
                    this.delivered = true;
                    AddListener addListener2 = (AddListener) this.delegate;
                    if (addListener2 != null) {
                        addListener2.onError(multiHandler);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
