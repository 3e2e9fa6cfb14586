package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

/** Keeps the registered event handlers and their executors, keyed by event type. */
public final class EventDispatcher2 {

    public ArrayDeque<Object> pendingQueue = new ArrayDeque<>();

    public final MainThreadExecutor executor;

    public EventDispatcher2() {
        this.executor = MainThreadExecutor.INSTANCE;
    }

}
