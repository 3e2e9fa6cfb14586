/*
 * Callback contract for a stream: subscription, each value, an error or completion.
 */
package com.dorvivia.developer.ui.view;

public interface Observer2 {
    void onSubscribe(SubscriptionHandle disposable);
    void onNext(Object obj);
    void onError(Throwable e);
    void onComplete();
}
