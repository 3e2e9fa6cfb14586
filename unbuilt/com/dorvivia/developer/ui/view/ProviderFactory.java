/*
 * Base for providers that build objects through create, each bound to a ServiceLocator2 and
 * flagged as singleton or not.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProviderFactory {
   private final boolean isSingleton;

   public final boolean isSingleton() {
      return this.isSingleton;
   }

    final ServiceLocator2 locator;
    public abstract Object create();

    public ProviderFactory(ServiceLocator2 adscope, boolean singleton) {
        super();
        this.locator=adscope;
        this.isSingleton=singleton;
    }

    /**
     * Kotlin default-argument bridge: bit 0 of mask means singleton was omitted and defaults to
     * true; mask 1 gives true whatever is passed, mask 0 keeps the passed value.
     */
    public ProviderFactory(ServiceLocator2 scope, boolean singleton, int mask, DefaultConstructorMarker $constructor_marker) {
        this(scope, (mask & 1)!=0? true:singleton);//singleton
    }
}
