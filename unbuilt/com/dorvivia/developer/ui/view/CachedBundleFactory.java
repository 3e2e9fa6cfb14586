/*
 * A context element keyed by the given ElementKey that adds a mutable enabled flag.
 */
package com.dorvivia.developer.ui.view;

public final class CachedBundleFactory extends CoroutineContextAlias {
    public static final IndexedKey DEFAULT_CONFIG = new IndexedKey(6);
    public boolean enabled;

    public CachedBundleFactory(ElementKey key) {
        super(key);
    }
}
