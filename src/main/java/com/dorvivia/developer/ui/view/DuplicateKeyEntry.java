/*
 * Holds a key and the two values that clashed under it. It builds the error a caller can throw
 * when one key appears twice.
 */
package com.dorvivia.developer.ui.view;

public final class DuplicateKeyEntry {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyEntry(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    /**
     * Builds the exception but does not throw it. Key "a" with values 1 and 2 gives "Multiple
     * entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + ((Object) this.key) + "=" + this.firstValue + " and " + ((Object) this.key) + "=" + this.secondValue);
    }
}
