package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

/** Keeps the registered event handlers and their executors, keyed by event type. */
public final class EventDispatcher2 implements EventSubscriber, EventPublisher {

    public final HashMap<Class<?>, ConcurrentHashMap<EventHandler, Executor>> listenersByType =
            new HashMap<>();
    public ArrayDeque<Object> pendingQueue = new ArrayDeque<>();

    public final MainThreadExecutor executor;

    public EventDispatcher2() {
        this.executor = MainThreadExecutor.INSTANCE;
    }

    public void addListener(Executor executor, EventHandler listener) {
        synchronized (this) {
      // A null executor throws NullPointerException before anything is stored.
      Objects.requireNonNull(executor);
      // Every listener goes under the ViewUtils.class key. The inner map is created on the first
      // add.
      if (!listenersByType.containsKey(ViewUtils.class)){
          listenersByType.put(ViewUtils.class, new ConcurrentHashMap<EventHandler, Executor>());
      }
      // The map is keyed by handler, so adding the same handler again replaces its executor.
      listenersByType.get(ViewUtils.class).put(listener,executor);
        }
    }
}
