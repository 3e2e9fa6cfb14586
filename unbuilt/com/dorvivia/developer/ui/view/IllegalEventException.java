package com.dorvivia.developer.ui.view;

/**
 * Thrown where a switch over an enum meets a constant it does not handle (kind 6, the street
 * view load state).
 */
public final class IllegalEventException extends RuntimeException {
    public final int kind;

    public IllegalEventException(int kind) {
        this.kind = kind;
    }
}
