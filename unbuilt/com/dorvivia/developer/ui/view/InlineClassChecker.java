/*
 * Recognises descriptors of the four unsigned number serializers: a descriptor matches only when
 * it is inline and is one of the four in inlineTypes. A null descriptor throws.
 */
package com.dorvivia.developer.ui.view;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class InlineClassChecker {
    public static final Set inlineTypes = MessageFormatter.toSet(new TypeDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

    public static final boolean isUnsignedInline(TypeDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor.isInline() && inlineTypes.contains(descriptor);
    }
}
