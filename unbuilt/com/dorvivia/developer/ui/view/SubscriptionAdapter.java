/*
 * Subscribe hook that wraps the downstream TaskObserver together with source, cast to
 * ActionRunnable, and subscribes that wrapper upstream. Kind 0 uses an ActionObserver and treats
 * subscriber as another SubscriptionAdapter. Other kinds use a DisposableObserver and treat
 * subscriber as an Observable.
 */
package com.dorvivia.developer.ui.view;

public final class SubscriptionAdapter extends SubscriptionBase {
    public final int kind;
    public final Object subscriber;
    public final io.reactivex.functions.Function source;

    public SubscriptionAdapter(Object subscriber, io.reactivex.functions.Function source, int i) {
        super();
        this.kind = i;
        this.subscriber = subscriber;
        this.source = source;
    }

    @Override
    public final void subscribe(TaskObserver observer) {
        switch (this.kind) {
            case 0:
                ActionObserver actionObserver = new ActionObserver(observer, (ActionRunnable) this.source);
                // The downstream observer gets the wrapper before upstream is subscribed, so it
                // holds it before any upstream signal arrives.
                observer.onSubscribe(actionObserver);
                ((SubscriptionAdapter) this.subscriber).subscribeObserver(actionObserver);
                return;
            default:
                DisposableObserver disposableObserver = new DisposableObserver(3, observer, (ActionRunnable) this.source);
                observer.onSubscribe(disposableObserver);
                ((Observable) this.subscriber).subscribe(disposableObserver);
                return;
        }
    }
}
