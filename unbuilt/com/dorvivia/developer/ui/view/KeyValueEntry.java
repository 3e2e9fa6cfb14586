/*
 * Key and value string pair that adds nothing to StringPair but its own type.
 */
package com.dorvivia.developer.ui.view;

public final class KeyValueEntry extends StringPair {

    public KeyValueEntry(final String key, final String value) {
        super(key, value);
    }
}
