/*
 * Helper that forwards to the protobuf BooleanList's own mutable copy, with the given capacity.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.Internal;

public abstract class ProtoLists {

    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList list, int capacity) {
        return list.mutableCopyWithCapacity(capacity);
    }

}
