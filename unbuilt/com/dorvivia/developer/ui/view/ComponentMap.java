package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Per-class serializer cache of a type-3 AdPlacement: the first lookup of a class runs the
 * placement's compute function once and keeps its result, even a null one.
 */
public final class ComponentMap {
    public final AdPlacement owner;
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public ComponentMap(AdPlacement owner) {
        this.owner = owner;
    }

    public Object get(Class key) {
        Object entry = this.entries.get(key);
        if (entry == null) {
            entry = new ComponentEntry((ValueSerializer) ((Function1) this.owner.source).invoke(new ClassReference(key)));
            Object previous = this.entries.putIfAbsent(key, entry);
            if (previous != null) {
                entry = previous;
            }
        }
        return entry;
    }
}
