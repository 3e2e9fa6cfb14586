/*
 * Read-only map whose keys and values alternate in one array, with an optional hash table of
 * indexes sized by entry count. It has a single-entry shortcut and byte, short or int index
 * tables, chosen by the table's runtime type. Only get and size are shown; lookups never modify
 * state.
 */
package com.dorvivia.developer.ui.view;

import java.util.Objects;

public final class ImmutableHashMap extends ImmutableMapBase {
    /**
     * Shared empty instance: with no table and zero entries, every get falls to the null-table
     * return.
     */
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(null, new Object[0], 0);
    public final transient Object[] alternatingKeysAndValues;
    public final transient Object hashTable;
    public final transient int entryCount;

    public ImmutableHashMap(Object table, Object[] keysAndValues, int entryCount) {
        this.hashTable = table;
        this.alternatingKeysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    // Open-addressing lookup: the table holds indexes into the key/value array, the value sits right after its key.
    @Override
    public final Object get(Object key) {
        Object value = null;
        // Null keys are never stored, so they miss immediately.
        if (key == null) {
            return null;
        }
        Object[] keysAndValues = this.alternatingKeysAndValues;
        // A one-entry map keeps no table and compares the single key directly.
        if (entryCount == 1) {
            Objects.requireNonNull(keysAndValues[0]);
            if (keysAndValues[0].equals(key)) {
                value = keysAndValues[1];
                Objects.requireNonNull(value);
            }
        } else {
            Object table = this.hashTable;
            if (table == null) {
                return null;
            }
            // The element width of the table decides the decoding; byte and short slots are masked
            // to unsigned values, so 255 and 65535 mark empty slots, while int tables use -1.
            if (table instanceof byte[]) {
                byte[] bytes = (byte[]) table;
                // Masking with length - 1 only covers every slot when the table length is a power
                // of two.
                int length = bytes.length - 1;
                int hash = RuntimeUtils.scrambleHash(key.hashCode());
                while (true) {
                    int i = hash & length;
                    int i2 = bytes[i] & 255;
                    if (i2 == 255) {
                        return null;
                    }
                    if (key.equals(keysAndValues[i2])) {
                        // Keys sit at even indexes, so flipping the low bit gives the value slot:
                        // a key at 4 has its value at 5.
                        value = keysAndValues[i2 ^ 1];
                        break;
                    }
                    // A collision moves to the next slot, wrapping through the mask, until a match
                    // or an empty slot.
                    hash = i + 1;
                }
            } else if (table instanceof short[]) {
                short[] shorts = (short[]) table;
                int length2 = shorts.length - 1;
                int hash2 = RuntimeUtils.scrambleHash(key.hashCode());
                while (true) {
                    int i3 = hash2 & length2;
                    int i4 = shorts[i3] & 65535;
                    if (i4 == 65535) {
                        return null;
                    }
                    if (key.equals(keysAndValues[i4])) {
                        value = keysAndValues[i4 ^ 1];
                        break;
                    }
                    hash2 = i3 + 1;
                }
            } else {
                int[] ints = (int[]) table;
                int length3 = ints.length - 1;
                int hash3 = RuntimeUtils.scrambleHash(key.hashCode());
                while (true) {
                    int i5 = hash3 & length3;
                    int i6 = ints[i5];
                    if (i6 == -1) {
                        return null;
                    }
                    if (key.equals(keysAndValues[i6])) {
                        value = keysAndValues[i6 ^ 1];
                        break;
                    }
                    hash3 = i5 + 1;
                }
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
