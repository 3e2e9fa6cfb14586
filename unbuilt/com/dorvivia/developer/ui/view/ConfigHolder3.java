/*
 * Holds one ConfigValue, created at class initialization and shared by all users.
 */
package com.dorvivia.developer.ui.view;

public abstract class ConfigHolder3 {
    public static final ConfigValue shared = new ConfigValue();
}
