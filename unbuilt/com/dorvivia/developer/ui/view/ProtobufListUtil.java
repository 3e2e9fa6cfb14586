/*
 * Static helper that returns a mutable copy of a LongList created with the requested capacity.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.Internal;

public abstract class ProtobufListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList longList, int i) {
        return longList.mutableCopyWithCapacity_2(i);
    }
}
