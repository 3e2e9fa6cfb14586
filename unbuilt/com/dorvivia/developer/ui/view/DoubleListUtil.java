/*
 * Delegates to the list's mutableCopyWithCapacity_2 to get a mutable copy sized by minCapacity.
 */
package com.dorvivia.developer.ui.view;

import com.google.protobuf.Internal;

public abstract class DoubleListUtil {
   public static Internal.ProtobufList mutableCopyOf(Internal.DoubleList list, int minCapacity) {
      return list.mutableCopyWithCapacity_2(minCapacity);
   }
}
