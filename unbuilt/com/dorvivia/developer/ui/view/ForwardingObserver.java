/*
 * Passes completion and errors from upstream to a CompletionObserver and ignores every onNext
 * value. It hands itself downstream as the Disposable, so dispose and isDisposed reach the
 * upstream handle saved in onSubscribe.
 */
package com.dorvivia.developer.ui.view;

public final class ForwardingObserver implements ObserverCallback, Disposable {
   public final CompletionObserver downstream;
   public Disposable upstreamDisposable;

   public ForwardingObserver(CompletionObserver downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      this.upstreamDisposable = upstream;
      this.downstream.onSubscribe(this);
   }

   @Override
   public final void onNext(Object value) {
   }

   @Override
   public final void dispose() {
      // Needs onSubscribe to have run first, because until then upstreamDisposable is null.
      this.upstreamDisposable.dispose();
   }

   @Override
   public final boolean isDisposed() {
      return this.upstreamDisposable.isDisposed();
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }
}
