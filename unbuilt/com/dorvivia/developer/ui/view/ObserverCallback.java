/*
 * Callback contract for a stream: a handle on subscribe, then values, ending in completion or an
 * error.
 */
package com.dorvivia.developer.ui.view;

public interface ObserverCallback {
    void onComplete();

    void onError(Throwable error);

    void onNext(Object value);

    void onSubscribe(CancelHandle handle);
}
