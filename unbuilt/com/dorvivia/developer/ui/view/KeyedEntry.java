/*
 * Entry made of a string key, a byte payload and a scope, compared by value over all three fields.
 */
package com.dorvivia.developer.ui.view;

import java.util.Arrays;

public final class KeyedEntry extends EntryBase {
    public final byte[] payload;
    public final String key;
    public final EntryScope scope;

    public KeyedEntry(String key, byte[] payload, EntryScope scope) {
        this.key = key;
        this.payload = payload;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean payloadEqual;
        if (obj == this) {
            return true;
        }
        if (obj instanceof EntryBase) {
            EntryBase regionKey = (EntryBase) obj;
            if (this.key.equals(((KeyedEntry) regionKey).key)) {

                if (regionKey instanceof KeyedEntry) {
                    // Payloads compare by content with Arrays.equals, so two distinct arrays
                    // holding the same bytes count as equal.
                    payloadEqual = Arrays.equals(this.payload, ((KeyedEntry) regionKey).payload);
                } else {
                    payloadEqual = Arrays.equals(this.payload, ((KeyedEntry) regionKey).payload);
                }

                if (payloadEqual && this.scope.equals(((KeyedEntry) regionKey).scope)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals and hashes the payload by content, so equal entries
        // get equal hash codes. Each step multiplies by 1000003 and XORs in the next field's hash.
        return ((int) (1000003 ^ this.key.hashCode()) * 1000003
                ^ Arrays.hashCode(this.payload)) * 1000003 ^ this.scope.hashCode();
    }
}
