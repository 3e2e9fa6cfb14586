package com.dorvivia.developer.ui.view;

import java.util.Set;

/**
 * Lookup contract: services by class or component key, all services for a key, or providers for
 * either.
 */
public interface ServiceLocator3 {
    Object getService(Class<?> paramClass);

    Object getInstance(ComponentKey paramComponentKey);

    Set getAllServices(ComponentKey paramComponentKey);

    ValueSupplier2 getProvider(Class<?> paramClass);

    ValueSupplier2 getProviderFor(ComponentKey paramComponentKey);
}
