/*
 * Immutable value wrapper around a non-null payload, with a fixed priority of Priority.DEFAULT.
 * Equality and hashing depend only on the payload, because the priority is always the same
 * constant.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.datatransport.Priority;

public final class Event {

    public final Object payload;

    /**
     * Rejects null up front, so equals and hashCode can call payload methods without a null check.
     */
    public Event(Object payload) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Event) {
            Event that = (Event) o;
            // The Priority comparison is always true here, so two Events are equal exactly when
            // their payloads are equal.
            return this.payload.equals(that.payload) && Priority.DEFAULT.equals(Priority.DEFAULT);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the payload hash with the priority hash in int arithmetic; the constant product
        // wraps around, but the result still depends only on the payload.
        return ((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003 ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // The code is always reported as null because this class has no code field.
        return "Event{code=null, payload=" + this.payload + ", priority=" + Priority.DEFAULT + "}";
    }
}
