/*
 * Holds a constant default value of zero, set in a static initialiser that also creates several
 * objects and a random UUID string without keeping them.
 */
package com.dorvivia.developer.ui.view;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // These values are created but not kept
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }
}
