package com.dorvivia.developer.ui.view;

import java.util.List;

public final class ListLoadCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final ListRepository repository;
    public final List items;

    public ListLoadCoroutine(ListRepository listRepository, List list, Continuation2 continuation) {
        super(2,continuation);
        this.repository = listRepository;
        this.items = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ListLoadCoroutine(this.repository, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListLoadCoroutine coroutine = new ListLoadCoroutine(repository, items, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        RuntimeUtils.throwIfFailure(obj);
        repository.updateItems(items);
        return UnitValue.INSTANCE;
    }
}
