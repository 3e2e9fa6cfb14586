/*
 * Builds a dependency container from registrar suppliers and ready-made component descriptors. It
 * wraps each component in a LazyProvider, indexes single-value providers by the interface key they
 * offer, and groups other components into LazySet instances keyed by interface. The constructor
 * does all indexing and validation under the instance lock, then runs the collected follow-up
 * tasks outside it, and finally builds eager components if eagerFlag holds a value. Lookups read
 * providersByInterface for single values and setProviders for sets, both under the same lock.
 */
package com.dorvivia.developer.ui.view;

import com.google.firebase.components.ComponentRegistrar;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRuntime implements ComponentContainer, ComponentLoader {
    /**
     * Registered as a component itself; processEager takes its queue after eager instantiation.
     */
    public final EventBus pendingEvents;
    /**
     * Maps each component descriptor to the provider that builds it; its key set is the full list
     * of registered components.
     */
    public final HashMap providers;
    /**
     * Holds one provider per interface key for type 0 components, plus DeferredProvider
     * placeholders that resolveDependencies adds for unprovided dependencies of kinds other than 1
     * and 2.
     */
    public final HashMap providersByInterface;

    /**
     * Shared fallback that setOf uses for keys with no registered set.
     */
    public static final  EmptyProvider EMPTY_PROVIDER = new EmptyProvider(0);
 public final Analytics componentFactory;

    /**
     * Maps interface keys to LazySet instances that collect the providers of non-type-0
     * components.
     */
    public final HashMap setProviders ;
    /**
     * When it holds a Boolean at the end of the constructor, processEager runs with that value.
     */
    public final AtomicReference eagerFlag;

    public ComponentRuntime(ArrayList arrayList, ArrayList arrayList2, Analytics FxBaseConfig) {
        MainThreadExecutor mainThreadExecutor =MainThreadExecutor.INSTANCE;
        this.providers = new HashMap();
        this.providersByInterface = new HashMap();
        this.setProviders = new HashMap();
        this.eagerFlag = new AtomicReference();
        this.pendingEvents = new EventBus();
        this.componentFactory = FxBaseConfig;
        ArrayList arrayList3 = new ArrayList();

        // The event bus and the runtime itself go in first, so other components can depend on them
        // through the listed interface classes.
        arrayList3.add(TraceWrapper.of(this.pendingEvents, EventBus.class, EventSubscriber.class, Marker7.class));
        arrayList3.add(TraceWrapper.of(this, ComponentLoader.class));
        // Null descriptors in the second list are skipped.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            TraceWrapper component = (TraceWrapper) it.next();
            if (component != null) {
                arrayList3.add(component);
            }
        }
        // Copies the registrar suppliers so entries can be removed during iteration without
        // touching the caller's list.
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList4.add(it2.next());
        }

        ArrayList arrayList5 = new ArrayList();
        // Registration, validation and indexing share the instance lock, so the synchronized
        // lookups cannot see the maps half filled.
        synchronized (this) {
            Iterator it3 = arrayList4.iterator();
            while (it3.hasNext()) {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) it3.next();
                // A supplier that returns null stays in the copy and adds nothing. One that throws
                // RegistrarException is dropped, and its components are skipped.
                try {
                    ComponentRegistrar componentRegistrar = (ComponentRegistrar) valueSupplier2.get();
                    if (componentRegistrar != null) {
                        arrayList3.addAll(this.componentFactory.getComponents(componentRegistrar));
                        it3.remove();
                    }
                } catch ( RegistrarException e) {
                    it3.remove();
                }
            }
            // In a fresh runtime, providers is empty, so only the new list is validated. Otherwise
            // the existing descriptors are validated together with the new ones.
            if (this.providers.isEmpty()) {
                Intrinsics.validateComponents(arrayList3);
            } else {
                ArrayList arrayList6 = new ArrayList(this.providers.keySet());
                arrayList6.addAll(arrayList3);
                Intrinsics.validateComponents(arrayList6);
            }
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                TraceWrapper component = (TraceWrapper) it4.next();
                HashMap hashMap = this.providers;
                // Each component is stored with a LazyProvider wrapping a ComponentInstantiator
                // task bound to this runtime; nothing here calls the task.
                ComponentInstantiator createTask = new ComponentInstantiator(0, this, component);

                hashMap.put(component, new LazyProvider(createTask));
            }
            // Both collectors return follow-up tasks for keys that already have an entry; those
            // tasks run only after the lock is released.
            arrayList5.addAll(collectRegistrationTasks(arrayList3));
            arrayList5.addAll(collectSetRegistrations());
            // Runs after both collectors, so the dependency checks see every single-value and set
            // registration.
            resolveDependencies();
        }


        // Follow-up tasks run outside the lock, in the order they were collected.
        Iterator it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            Runnable runnable = (Runnable) it5.next();
            runnable.run();
        }
        Boolean bool = (Boolean) this.eagerFlag.get();
        if (bool != null) {
            processEager(this.providers, bool.booleanValue());
        }
    }


    @Override
    public final Object get(Class c) {
        return getUnchecked(ComponentKey.of(c));
    }

    @Override
    public final Object getUnchecked(ComponentKey componentKey) {
        // Returns null, not an exception, when no provider is registered for the key.
        ValueSupplier2 provider = getProviderOrNull(componentKey);
        return provider == null ? null : provider.get();
    }

    /**
     * Unknown keys fall back to EMPTY_PROVIDER instead of null. Only the map read is locked; the
     * set is produced after the lock is released.
     */
    @Override
    public final Set setOf(ComponentKey c) {
        ValueSupplier2 setProvider;
        synchronized (this) {
            setProvider = (LazySet) this.setProviders.get(c);
            if (setProvider == null) {
                setProvider = EMPTY_PROVIDER;
            }
        }
        return (Set) setProvider.get();
    }


    @Override
    public final ValueSupplier2 getProviderFor(Class c) {
        return getProviderOrNull(ComponentKey.of(c));
    }

    @Override
    public final synchronized ValueSupplier2 getProviderOrNull(ComponentKey c) {
        ListUtils.requireNonNull(c, "Null interface requested.");
        return (ValueSupplier2) this.providersByInterface.get(c);
    }


    /**
     * Calls get on providers of components whose instantiation code is 1, and of code 2 only when
     * z is true. For example, with z false, a code 2 component stays unbuilt.
     */
    public final void processEager(HashMap hashMap, boolean z) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            TraceWrapper traceWrapper = (TraceWrapper) entry.getKey();
            ValueSupplier2 valueSupplier2 = (ValueSupplier2) entry.getValue();
            int b = traceWrapper.instantiation;
            if (b == 1 || (b == 2 && z)) {
                valueSupplier2.get();
            }
        }
        EventBus eventBus = this.pendingEvents;
        Collection queue;
        // The queue is taken and set to null under the bus's own lock, so only one caller can take
        // it.
        synchronized (eventBus) {
            queue = eventBus.queue;
            if (queue != null) {
                eventBus.queue = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            if (it.hasNext()) {
                it.next().getClass();
                throw new ClassCastException();
            }
        }
    }

    /**
     * Checks every dependency of every registered component. For kind 2, a key with no LazySet yet
     * gets a new empty one. Otherwise, a key missing from providersByInterface throws
     * DependencyException for kind 1, is skipped for kind 2, and gets a DeferredProvider with the
     * no-op handler and empty delegate for any other kind, such as 0.
     */
    public final void resolveDependencies() {
        for (TraceWrapper traceWrapper : (Set<TraceWrapper>) this.providers.keySet()) {
            Iterator it = traceWrapper.dependencies.iterator();
            while (it.hasNext()) {
                Dependency dependency = (Dependency) it.next();
                boolean z = dependency.kind == 2;
                ComponentKey key = dependency.key;
                // Set dependencies with no LazySet yet go to the else branch; all other cases
                // check the single-value map.
                if (!z || this.setProviders.containsKey(key)) {
                    if (!this.providersByInterface.containsKey(key)) {
                        int i = dependency.kind;
                        if (i == 1) {
                            String message = "Unsatisfied dependency for component " + traceWrapper + ": " + key;
                            throw new DependencyException(message, 2);
                        } else if (i == 2) {
                            continue;
                        } else {
                            HashMap hashMap = this.providersByInterface;
                            Object handler = DeferredProvider.NOOP_HANDLER;
                            DeferredHandler noopHandler = DeferredProvider.NOOP_HANDLER;
                            EmptyProvider empty = DeferredProvider.EMPTY;
                            DeferredProvider deferredProvider = new DeferredProvider();
                            deferredProvider.handler = noopHandler;
                            deferredProvider.delegate = empty;

                            hashMap.put(key, deferredProvider);
                        }
                    }
                } else {
                    // After this, setOf on this key finds a LazySet instead of falling back to
                    // EMPTY_PROVIDER.
                    Set emptySet = Collections.emptySet();
                    LazySet lazySet = new LazySet();
                    lazySet.cachedValue = null;
                    lazySet.providerSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    lazySet.providerSet.addAll(emptySet);
                    this.setProviders.put(key, lazySet);
                }
            }
        }
    }

    /**
     * Indexes only type 0 components, and the first provider registered for a key takes the map
     * slot. A later provider for a key that already has an entry yields a DecodeKeys task with
     * code 20. The task pairs that entry, cast to DeferredProvider, with the new provider.
     */
    public final ArrayList collectRegistrationTasks(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TraceWrapper component = (TraceWrapper) it.next();
            if (component.type == 0) {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) this.providers.get(component);
                Iterator it2 = component.providedInterfaces.iterator();
                while (it2.hasNext()) {
                    ComponentKey key = (ComponentKey) it2.next();
                    HashMap hashMap = this.providersByInterface;
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, valueSupplier2);
                    } else {
                        DeferredProvider deferredProvider = (DeferredProvider) (ValueSupplier2) hashMap.get(key);
                        arrayList2.add(new DecodeKeys(20, deferredProvider, valueSupplier2));
                    }
                }
            }
        }
        return arrayList2;
    }

    /**
     * Groups the providers of non-type-0 components by interface key before touching setProviders.
     * A key with no LazySet gets a new one filled with all of its grouped providers. A key that
     * already has one instead gets one DecodeKeys task with code 21 per provider. For example, a
     * new key offered by two set components gets one LazySet holding both providers and no tasks.
     */
    public final ArrayList collectSetRegistrations() {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.providers.entrySet()) {
            TraceWrapper traceWrapper = (TraceWrapper) entry.getKey();
            if (traceWrapper.type != 0) {
                ValueSupplier2 valueSupplier2 = (ValueSupplier2) entry.getValue();
                Iterator it = traceWrapper.providedInterfaces.iterator();
                while (it.hasNext()) {
                    ComponentKey key = (ComponentKey) it.next();
                    if (!hashMap.containsKey(key)) {
                        hashMap.put(key, new HashSet());
                    }
                    ((Set) hashMap.get(key)).add(valueSupplier2);
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
            Object key2 = entry2.getKey();
            HashMap hashMap2 = this.setProviders;
            if (!hashMap2.containsKey( key2)) {
                ComponentKey key = (ComponentKey) entry2.getKey();
                Set value = (Set) (Collection) entry2.getValue();
                LazySet lazySet = new LazySet();
                lazySet.cachedValue = null;
                // A set backed by a ConcurrentHashMap allows concurrent adds and reads.
                lazySet.providerSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
                lazySet.providerSet.addAll(value);
                hashMap2.put(key, lazySet);
            } else {
                LazySet lf2 = (LazySet) hashMap2.get(entry2.getKey());
                Iterator it2 = ((Set) entry2.getValue()).iterator();
                while (it2.hasNext()) {
                    ValueSupplier2 valueSupplier2 = (ValueSupplier2) it2.next();
                    arrayList.add(new DecodeKeys(21, lf2, valueSupplier2));
                }
            }
        }
        return arrayList;
    }
}
