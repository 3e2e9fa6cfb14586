// Stand-in: androidx.datastore:datastore-rxjava2 is not served by any package registry here. This
// RxDataStore carries only the members the app's code calls (create, data, updateDataAsync), on
// RxJava 2, over the served DataStore.
package androidx.datastore.rxjava2;

import androidx.datastore.core.DataStore;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

public final class RxDataStore<T> {
    private final DataStore<T> delegate;
    private final CoroutineScope scope;

    private RxDataStore(DataStore<T> delegate, CoroutineScope scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    public static <T> RxDataStore<T> create(DataStore<T> delegate, CoroutineScope scope) {
        return new RxDataStore<>(delegate, scope);
    }

    /** The stored data: the current value first, then every later change, until disposed. */
    public Flowable<T> data() {
        return Flowable.create(emitter -> {
            Deferred<Object> collecting = BuildersKt.async(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (s, continuation) -> delegate.getData().collect((value, c) -> {
                        emitter.onNext(value);
                        return Unit.INSTANCE;
                    }, continuation));
            collecting.invokeOnCompletion(cause -> {
                if (cause == null) {
                    emitter.onComplete();
                } else if (!(cause instanceof CancellationException)) {
                    emitter.tryOnError(cause);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> collecting.cancel((CancellationException) null));
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Starts the update at once, whether or not the returned Single is subscribed; the Single gives
     * the data as stored after the transform.
     */
    @SuppressWarnings("unchecked")
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        Deferred<Object> update = BuildersKt.async(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (s, continuation) -> delegate.updateData((current, c) -> {
                    try {
                        // Blocks the updating thread until the transform's Single gives its value.
                        // The library awaits it without blocking.
                        return transform.apply(current).blockingGet();
                    } catch (Exception e) {
                        throw Exceptions.propagate(e);
                    }
                }, continuation));
        return Single.create(emitter -> update.invokeOnCompletion(cause -> {
            if (cause == null) {
                emitter.onSuccess((T) update.getCompleted());
            } else {
                emitter.tryOnError(cause);
            }
            return Unit.INSTANCE;
        }));
    }
}
