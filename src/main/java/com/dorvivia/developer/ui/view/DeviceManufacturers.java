/*
 * Holds a manufacturer name constant in a class that cannot be constructed from outside.
 */
package com.dorvivia.developer.ui.view;

public final class DeviceManufacturers {
    /**
     * The only instance, created when the class loads.
     */
    static final DeviceManufacturers $$INSTANCE = new DeviceManufacturers();
    public static final String MANUFACTURER_AMAZON = "Amazon";

    private DeviceManufacturers() {
    }
}
