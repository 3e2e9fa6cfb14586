/*
 * Immutable value holder for one non-null loginState, with equality, hashing and text derived from
 * that single field.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final BaseMarker loginState;

    public UiState(BaseMarker loginState) {
        // A null loginState throws here, so hashCode can always dereference the field.
        Intrinsics.checkNotNullParameter(loginState, "loginState");
        this.loginState = loginState;
    }

    /**
     * Builds a new instance from the argument alone; the current state is not reused.
     */
    public final UiState copy(BaseMarker loginState) {
        return new UiState(loginState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (!Intrinsics.areEqual(this.loginState, uiState.loginState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loginState.hashCode();
    }

    @Override
    public final String toString() {
        return "UiStata(loginState=" + this.loginState + ")";
    }
}
