/*
 * Base for a reactive source. Subclasses implement subscribeActual, and every subscription goes
 * through subscribe, which applies the error handling. observeOn and subscribeOn wrap this source
 * together with a scheduler, checking the arguments before anything is built.
 */
package com.dorvivia.developer.ui.view;

import io.reactivex.functions.Consumer;

public abstract class Observable2 {
  public final ShieldedSubscriber observeOn(TaskScheduler scheduler) {
    // Uses the shared Flowable buffer size, which must be positive, and rejects a null scheduler.
    int bufferSize = Flowable.BUFFER_SIZE;
    Intrinsics.requireNotNull(scheduler, "scheduler is null");
    Intrinsics.requirePositive(bufferSize, "bufferSize");
    return new ShieldedSubscriber(this, scheduler, bufferSize);
  }

  public final CallbackObserver subscribeDefault() {
    // Subscribes with the shared default handlers and returns the observer once subscription has
    // been done.
    RequestParams onNext = CoroutineUtils.DEFAULT_TIMER;
    EmptyAction onComplete = CoroutineUtils.DEFAULT_HOLDER;
    CallbackObserver observer = new CallbackObserver(onNext, onComplete);
    subscribe(observer);
    return observer;
  }

  public final CallbackObserver subscribeWithHandlers(Consumer onNext, Consumer onError) {
    CallbackObserver observer = new CallbackObserver(onNext, onError);
    subscribe(observer);
    return observer;
  }

  /**
   * A NullPointerException from subscribeActual passes through unchanged. Any other throwable is
   * reported to ErrorHandler and then given to rethrowFatal. If rethrowFatal returns, the
   * throwable is wrapped as the cause of a NullPointerException. The outer catch rethrows any
   * remaining throwable unchecked.
   */
  public final void subscribe(ObserverCallback observer) {
    try {
      try {
        subscribeActual(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable ex) {
        ErrorHandler.report(ex);
        DimenUtils2.rethrowFatal(ex);
        // subscribe may only surface NullPointerException here, so the real failure travels as its
        // cause.
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(ex);
        throw npe;
      }
    } catch (NullPointerException e2) {
      throw e2;
    } catch (Throwable ex2) {
      throw rethrowUnchecked(ex2);
    }
  }

  public final Request subscribeOn(TaskScheduler scheduler) {
    Intrinsics.requireNotNull(scheduler, "scheduler is null");
    return new Request(this, scheduler, 1);
  }

  public abstract void subscribeActual(ObserverCallback observer);

  /**
   * Generic cast trick: the compiler cannot check the unchecked cast to T, so ex is thrown as it
   * is, checked or not, without a throws clause. The RuntimeException return type lets callers
   * write throw rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable ex) throws T {
    throw (T) ex;
  }
}
