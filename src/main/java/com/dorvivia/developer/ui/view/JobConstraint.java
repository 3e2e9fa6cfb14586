/*
 * Enum of three constraint values: unmetered network, device idle and device charging.
 */
package com.dorvivia.developer.ui.view;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
