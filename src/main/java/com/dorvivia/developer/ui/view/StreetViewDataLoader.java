/*
 * Coroutine body that reads the bundled street-view place data asset into a byte array held by a
 * shared Ref.ObjectRef. The launching code reads the bytes from holder.element once the coroutine
 * finishes. create copies the context and holder into a fresh instance for each continuation, and
 * invoke runs that copy straight through invokeSuspend, so the coroutine's result is the count of
 * bytes read.
 */
package com.dorvivia.developer.ui.view;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class StreetViewDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Ref.ObjectRef holder;

    public StreetViewDataLoader(Context context, Ref.ObjectRef ref, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.holder = ref;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreetViewDataLoader(this.context, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreetViewDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the coroutine was resumed with a failure, before any asset is
            // opened.
            ResultKt.throwOnFailure(result);
            // The asset path is the "streetview" folder joined by the platform separator to the
            // file name.
            InputStream open = this.context.getAssets().open("streetview" + File.separator + "street_view_place_data");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            // The buffer is sized from available() and filled by a single read call, and the count
            // that call returns is boxed as the result.
            this.holder.element = new byte[open.available()];
            int read = open.read((byte[]) this.holder.element);
            return new Integer(read);
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from opening or reading the asset,
            // propagates undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
