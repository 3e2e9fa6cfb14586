/*
 * Abstract table whose subclasses supply rows through keyAt and valueAt and read or write them
 * with object streams, while the base class renders rows as text. The public size field alone
 * decides how many rows toString visits, so subclasses must keep it within the indexes keyAt and
 * valueAt accept. entries starts as an empty raw TreeSet, so anything added must be mutually
 * comparable.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.TreeSet;

public abstract class SerializableTable {

    public final int variant;
    public int size;
    public final TreeSet entries;

    public SerializableTable(int variant) {
        this.variant = variant;
        // Both branches do the same work, so every variant starts with size 0 and an empty
        // TreeSet.
        switch (variant) {
            case 1:
                size = 0;
                entries = new TreeSet();
                break;
            default:
                size = 0;
                entries = new TreeSet();
                break;
        }
    }


    public abstract int keyAt(int index);

    public abstract String valueAt(int index);

    public abstract void readFrom(ObjectInput input) throws IOException;

    public abstract void writeTo(ObjectOutput output) throws IOException;

    @Override
    public final String toString() {
        switch (variant) {
            case 0:
                StringBuilder result = new StringBuilder();
                // Reads size once so the loop bound stays fixed; each row prints as key|value plus
                // a newline, e.g. keyAt(0)=3 and valueAt(0)="a" give "3|a\n", and size 0 gives an
                // empty string.
                final int size = this.size;
                for (int i = 0; i < size; i++) {
                    result.append(keyAt(i))
                            .append("|")
                            .append(valueAt(i))
                            .append("\n");
                }
                return result.toString();
            // Any variant other than 0 produces exactly the same text as variant 0.
            default:
                StringBuilder builder = new StringBuilder();
                final int count = this.size;
                for (int i = 0; i < count; i++) {
                    builder.append(keyAt(i))
                            .append("|")
                            .append(valueAt(i))
                            .append("\n");
                }
                return builder.toString();
        }
    }
}
