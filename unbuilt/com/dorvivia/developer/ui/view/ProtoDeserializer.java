/*
 * Base for readers that fill a fresh message field by field: readFrom creates it, opens a read
 * with the descriptor, passes each reported index to readField, then hands the message to build.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;

public abstract class ProtoDeserializer implements ValueSerializer {
    @Override
    public Object deserialize(ValueDecoder jsonReader) {
        return readFrom(jsonReader);
    }

    public final Object readFrom(ValueDecoder jsonReader) {
        Object obj = newMessage();
        // The offset is added to every reported index, so with an offset of 2, index 0 is read as
        // field 2.
        int offset = getOffset(obj);
        MessageAccessor accessor = jsonReader.beginRead(getDescriptor());
        while (true) {
            int i = accessor.nextIndex(getDescriptor());
            // Index -1 ends the loop, and endRead runs before build.
            if (i == -1) {
                accessor.endRead(getDescriptor());
                return build(obj);
            }
            readField(accessor, i + offset, obj, true);
        }
    }

    public abstract Object build(Object obj);

    public abstract Object copyOf(Object obj);

    public abstract int countFields(Object obj);

    public abstract int getOffset(Object obj);

    public abstract Object newMessage();

    public abstract void readField(MessageAccessor messageAccessor, int i, Object obj, boolean z);

    public abstract Iterator iterator(Object obj);
}
