/*
 * Passes the given IntList and capacity argument, unchanged, to its mutableCopyWithCapacity_2
 * method.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.Internal;

public abstract class ProtoListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList list, int i) {
        return list.mutableCopyWithCapacity_2(i);
    }
}
