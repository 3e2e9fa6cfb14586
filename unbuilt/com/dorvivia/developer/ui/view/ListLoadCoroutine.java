/*
 * Suspend lambda that passes its stored list to the repository's updateItems and then completes
 * with Unit. The lambda never actually suspends.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ListLoadCoroutine extends SuspendLambdaBase implements Function2 {
    public final ListRepository repository;
    public final List items;

    public ListLoadCoroutine(ListRepository listRepository, List list, Continuation continuation) {
        super(2,continuation);
        this.repository = listRepository;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListLoadCoroutine(this.repository, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the update on a fresh instance straight away and returns Unit, even though
        // invokeSuspend's result is ignored.
        ListLoadCoroutine coroutine = new ListLoadCoroutine(repository, items, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any items are written.
        RuntimeUtils.throwIfFailure(obj);
        repository.updateItems(items);
        return Unit.INSTANCE;
    }
}
