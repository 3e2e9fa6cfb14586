/*
 * Hands out transport backends by name, building each one on first request from the registry's
 * factory with the application context and clocks in config, and caching it for later requests.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class TransportBackendPool {

    public final BackendRegistry registry;
    public final BackendConfig config;
    public final HashMap cache;

    public TransportBackendPool(Context context, BackendConfig config) {
        BackendRegistry registry = new BackendRegistry(context, 9);
        this.cache = new HashMap();
        this.registry = registry;
        this.config = config;
    }

    /**
     * Synchronized, so concurrent first requests for the same name build only one backend. A name
     * without a factory returns null and is not cached, so the registry is asked again on the next
     * call.
     */
    public final synchronized TransportBackend getBackend(String name) {
        if (this.cache.containsKey(name)) {
            return (TransportBackend) this.cache.get(name);
        } else {
            CctBackendFactory factory = this.registry.getBackendFactory(name);
            if (factory == null) {
                return null;
            } else {
                BackendConfig config = this.config;
                TransportBackend backend = factory.create(new BackendCreationContext(config.applicationContext, config.wallClock, config.monotonicClock, name));
                this.cache.put(name, backend);
                return backend;
            }
        }
    }
}
