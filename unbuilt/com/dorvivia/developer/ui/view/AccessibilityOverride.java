/*
 * Chooses one accessor when the class loads: a legacy one below Java major version 9, a modern one
 * otherwise. It is exposed as INSTANCE for making reflective members accessible.
 */
package com.dorvivia.developer.ui.view;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityOverride {
    public static final AccessibilityOverride INSTANCE;

    static {
        // Picks the implementation matching the running Java version.
        AccessibilityOverride accessor;
        if (JvmVersion.major < 9) {
            accessor = new LegacyAccessibilityOverride();
        } else {
            accessor = new ModernAccessibilityOverride();
        }
        INSTANCE = accessor;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
