/*
 * Turns an ExecutorService into a CallbackExecutorService whose submitted tasks come back as
 * CallbackFuture objects. AbstractExecutorService's submit builds each task through the overridden
 * newTaskFor, which yields a CallbackFutureTask. submit then passes that task to execute, which
 * hands it to the delegate. Shutdown and termination queries go straight to the delegate.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingListeningExecutorService extends AbstractExecutorService implements CallbackExecutorService {
    public final ExecutorService delegate;

    public DelegatingListeningExecutorService(ExecutorService ecs) {
        // Calling getClass throws NullPointerException at once for a null executor, before it can
        // be stored.
        ecs.getClass();
        this.delegate = ecs;
    }

    public final CallbackFuture submitListenable(Callable task) {
        // AbstractExecutorService.submit returns the object built by newTaskFor, so what reaches
        // this cast is a CallbackFutureTask.
        return (CallbackFuture) super.submit(task);
    }

    @Override
    public final Future submit(Runnable task) {
        return (CallbackFuture) super.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return (CallbackFuture) super.submit(task, result);
    }

    @Override
    public final Future submit(Callable task) {
        return (CallbackFuture) super.submit(task);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return new CallbackFutureTask(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable adapts the Runnable so the future completes with the supplied value
        // once the runnable finishes.
        return new CallbackFutureTask(Executors.callable(runnable, value));
    }

    @Override
    public final String toString() {
        // AbstractExecutorService does not override toString, so this is Object's class-and-hash
        // form with the delegate appended in brackets.
        String delegateString = super.toString();
        String valueOf = String.valueOf(this.delegate);
        return delegateString + "[" + valueOf + "]";
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }
}
