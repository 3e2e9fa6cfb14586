/*
 * Holds the single result of a Callable. The Callable either runs at once on the constructing
 * thread or is handed to a shared thread pool. The outcome goes into a ResultPayload through
 * setResult, which accepts it only once and then posts a TaskRunner2 for this holder to the main
 * looper. Listeners are kept in two insertion-ordered sets, one for success and one for failure. A
 * listener added after the result is already known is called immediately and is still kept. All
 * listener access is synchronized on the holder.
 */
package com.dorvivia.developer.ui.view;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ResultHolder2 {

  /**
   * Shared by every instance. The cached pool creates threads on demand and reuses idle ones.
   */
  public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public final LinkedHashSet<ResultCallback3> successListeners = new LinkedHashSet<>(1);
  public final LinkedHashSet<ResultCallback3> failureListeners = new LinkedHashSet<>(1);
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Volatile, so a result written on a pool thread is visible to the main thread and to listener
   * registration.
   */
  public volatile ResultPayload result = null;

  public ResultHolder2(Callable<ResultPayload> callable, boolean runNow) {
    if (runNow) {
      try {
        setResult(callable.call());
      } catch (Throwable e) {
        // Any Throwable, Errors included, becomes a failure payload instead of escaping the
        // constructor.
        setResult(new ResultPayload(e));
      }
    } else {
      EXECUTOR.execute(new CallableRunner(this, callable));
    }
  }

  /**
   * Add a task listener. If this task has completed, success will be called immediately.
   */
  public synchronized void addSuccessListener(ResultCallback3 listener) {
    // Only a result with a non-null value triggers the immediate call. A pending or failed result
    // just records the listener.
    if (result != null && result.value != null) {
      listener.onResult(result.value);
    }
    successListeners.add(listener);
  }

  /**
   * Add a task listener. If this task has failed, failure will be called immediately.
   */
  public synchronized void addFailureListener(ResultCallback3 listener) {
    if (result != null && result.exception != null) {
      listener.onResult(result.exception);
    }
    failureListeners.add(listener);
  }

  /**
   * Remove a given task listener. This is safe to call within a listener callback.
   */
  public synchronized void removeFailureListener(LottieCallback listener) {
    failureListeners.remove(listener);
  }

  public synchronized void notifyFailureListeners(Throwable throwable) {
    // Iterating over a snapshot lets a listener remove itself during its own callback without
    // disturbing the loop.
    ArrayList<ResultCallback3> listeners = new ArrayList<>(failureListeners);
    // With no failure listeners, the error is only logged as a warning and goes nowhere else.
    if (listeners.isEmpty()) {
      LogUtils.warning("Lottie encountered an error but no failure listener was added:", throwable);
      return;
    }

    for (ResultCallback3 l : listeners) {
      l.onResult(throwable);
    }
  }

  public void setResult(ResultPayload result) {
    if (this.result != null) {
      // A second call throws IllegalStateException, so both the constructor paths and
      // CallableRunner may set the result at most once.
      throw new IllegalStateException("A task may only be set once.");
    }
    this.result = result;
    // Posting to the main looper means TaskRunner2 runs on the main thread, whatever thread set
    // the result.
    mainHandler.post(new TaskRunner2(this, 0));
  }
}
