/*
 * Three mutable flags with no synchronisation. isActive is true only when enabled is set together
 * with at least one of granted or pending; for example, enabled with only pending yields true.
 */
package com.dorvivia.developer.ui.view;

public final class StateFlags {
    public boolean enabled;
    public boolean pending;
    public boolean granted;

    public final boolean isActive() {
        return (this.granted || this.pending) && this.enabled;
    }
}
