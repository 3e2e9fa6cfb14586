/*
 * Builds an RxJava-style source whose subscribe behaviour is picked by kind, with source cast to a
 * different type in each branch. Kind 0 starts a coroutine block, kind 1 defers to a source made
 * by a supplier, kind 2 fails at once with a stored exception, kind 3 runs a Callable and then
 * completes, and any other kind adapts a Request. Where this class signals the observer itself,
 * onSubscribe always comes before onError or onComplete. Caught throwables first pass through
 * ErrorHandler.rethrowIfFatal.
 */
package com.dorvivia.developer.ui.view;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Callable;
import kotlin.coroutines.CoroutineContext;

public final class DeferredObservable extends ActionSource {

    public final Object source;

    /**
     * Chooses the subscribe branch; nothing checks that source has the type that branch casts it
     * to.
     */
    public final int kind;

    public DeferredObservable(final Object obj, final int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void subscribeObserver(ActionObserver ygVar) {
        switch (this.kind) {
            case 0: {
                final ActionEmitter emitter = new ActionEmitter(ygVar, 0);
                // The emitter reaches the observer before the coroutine is built, so any failure
                // later in this block can still be routed to tryFail on that same emitter.
                ygVar.onSubscribe(emitter);
                try {
                    final CoroutineActionSpec spec = (CoroutineActionSpec) source;
                    final CoroutineContext context = yk.y(DefaultCoroutineScope.INSTANCE, (CoroutineContext) spec.context);
                    final CoroutineJob coroutine = new ActionCoroutine(context, emitter, 0);
                    final JobDisposable disposable = new JobDisposable(coroutine);
                    // Registers a CancellationHandle wrapping the job's disposable on the emitter,
                    // linking disposal of the emitter to the running coroutine.
                    EmitterSupport.setCancellation(emitter, new CancellationHandle(disposable));
                    coroutine.start(StartMode.DEFAULT, coroutine, (SuspendBlock) spec.block);
                } catch (final Throwable e) {
                    ErrorHandler.rethrowIfFatal(e);
                    // When tryFail returns false the error did not go to the observer, so it is
                    // passed to ListUtils.reportError instead of being dropped.
                    if (!emitter.tryFail(e)) {
                        ListUtils.reportError(e);
                    }
                }
                return;
            }
            case 1: {
                final ActionSource group;
                try {
                    // The supplier runs once per subscription, so each observer subscribes to
                    // whatever source it returns at that moment.
                    group = (ActionSource) ((ActionSupplier) source).call();
                } catch (Throwable t) {
                    ErrorHandler.rethrowIfFatal(t);
                    // A failed supplier produced no source to call onSubscribe, so this branch
                    // hands the observer a no-op disposable before the error.
                    ygVar.onSubscribe(NoopDisposable.INSTANCE);
                    ygVar.onError(t);
                    return;
                }
                group.subscribe(ygVar);
                return;
            }
            case 2: {
                final Exception value = (Exception) this.source;
                ygVar.onSubscribe(NoopDisposable.INSTANCE);
                ygVar.onError(value);
                return;
            }
            case 3: {
                // Kind 3 runs the callable only for its side effect and ignores its result.
                // An empty disposable: disposing it runs nothing, it only records the disposal.
                final Disposable x = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
                ygVar.onSubscribe(x);
                try {
                    ((Callable) this.source).call();
                } catch (Throwable t2) {
                    ErrorHandler.rethrowIfFatal(t2);
                    // An error reaches the observer only while it has not disposed; after disposal
                    // it goes to ListUtils.reportError.
                    if (!x.isDisposed()) {
                        ygVar.onError(t2);
                        return;
                    }
                    ListUtils.reportError(t2);
                    return;
                }
                if (!x.isDisposed()) {
                    ygVar.onComplete();
                }
                return;
            }
            default: {
                // Any kind other than 0 to 3, negative values included, wraps the observer in an
                // ObserverBridge and subscribes that to the stored Request.
                final ObserverBridge lo = new ObserverBridge(ygVar);
                ((Request) source).subscribe(lo);
                return;
            }
        }
    }
}
