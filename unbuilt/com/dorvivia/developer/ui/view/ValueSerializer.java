/*
 * Contract for converting values through a ValueReader and a ValueWriter2, which also exposes a
 * SerialDescriptor.
 */
package com.dorvivia.developer.ui.view;

public interface ValueSerializer {
    Object deserialize(ValueReader reader);

    SerialDescriptor getDescriptor();

    void serialize(ValueWriter2 valueWriter2, Object obj);
}
