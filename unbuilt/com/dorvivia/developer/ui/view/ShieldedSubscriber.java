/*
 * Subscribes an upstream source for an observer, either directly or through a ShieldedObserver
 * that holds a worker from the given scheduler and the buffer size.
 */
package com.dorvivia.developer.ui.view;

public final class ShieldedSubscriber extends UpstreamStream {
    public final WorkScheduler other;
    public final int bufferSize;

    public ShieldedSubscriber(StreamSource source, WorkScheduler otherScheduler, int bufferSize) {
        super(source);
        this.other = otherScheduler;
        this.bufferSize = bufferSize;
    }

    // A DirectSource scheduler subscribes straight through; any other wraps the observer with a worker.
    @Override
    public final void subscribeActual(ObserverCallback observer) {
        if (this.other instanceof DirectSource) {
            this.source.subscribe(observer);
            return;
        }
        // A fresh worker is created for each subscription, so separate observers never share one.
        TaskWorker createWorker = this.other.createWorker();
        this.source.subscribe(new ShieldedObserver(observer, createWorker, this.bufferSize));
    }
}
