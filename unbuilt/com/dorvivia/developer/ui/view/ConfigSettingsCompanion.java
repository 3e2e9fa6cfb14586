/*
 * Companion-style holder whose serializer() returns the shared ConfigSettingsSerializer.INSTANCE.
 * The marker constructor only delegates to the private one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigSettingsCompanion {
    public final ValueSerializer serializer() {
        return ConfigSettingsSerializer.INSTANCE;
    }

    private ConfigSettingsCompanion() {
    }

    public ConfigSettingsCompanion(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
