// Stand-in: androidx.room:room-rxjava2 2.6.1 is not served by any package registry here (only 2.0.0
// and 2.8.x, which do not fit the served Room 2.6.1). This RxRoom carries only the member the app's
// code calls (createSingle), on RxJava 2.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /**
     * A Single that runs the query callable on subscription, on the subscriber's scheduler, and
     * emits its result; a null result (no row) is signalled as EmptyResultSetException, as is an
     * EmptyResultSetException the callable throws itself.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.create(emitter -> {
            T result;
            try {
                result = callable.call();
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
                return;
            }
            // Null gives EmptyResultSetException here; in Room it gives NullPointerException.
            if (result == null) {
                emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                return;
            }
            emitter.onSuccess(result);
        });
    }
}
