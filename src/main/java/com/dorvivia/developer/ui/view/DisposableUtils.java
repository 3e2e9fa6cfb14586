package com.dorvivia.developer.ui.view;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscriptions tied to a screen's disposables list, which the screen disposes in onDestroy.
 */
public final class DisposableUtils {

    /**
     * Values and the error reach the consumers on the main thread.
     */
    public static void subscribe(Flowable flow, List<Disposable> disposables, Consumer onNext, Consumer onError) {
        // The Disposable goes into the screen's list, so disposing the list in onDestroy stops
        // delivery to the consumers.
        disposables.add(flow.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError));
    }
}
