/*
 * Adapts a network Callback to a RequestListener and forwards only success or failure, dropping
 * the call, response and error.
 */
package com.dorvivia.developer.ui.view;

// Callback que repassa sucesso/falha ao listener.
public final class RequestCallbackAdapter implements Callback {
    final RequestListener requestListener;

    public RequestCallbackAdapter(RequestListener callback) {
        this.requestListener = callback;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.requestListener.onFailure();
    }

    /**
     * Any response counts as success here, whatever its status.
     */
    @Override
    public void onResponse(Call call, Response response) {
        this.requestListener.onSuccess();
    }
}
