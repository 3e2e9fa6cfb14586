/*
 * Describes the nullable form of a wrapped SerialDescriptor. isNullable is always true and the
 * serial name gets a trailing question mark. Element count, element names, indices, annotations,
 * element descriptors, kind, optionality and the inline flag are forwarded to the wrapped
 * descriptor. The element-name set is computed once when the object is built. Two instances are
 * equal exactly when their wrapped descriptors are equal.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableDescriptor implements SerialDescriptor, DescriptorMarker {

    public final SerialDescriptor wrapped;

    public final String nullableName;

    public final Set elementNames;

    public NullableDescriptor(SerialDescriptor serialDescriptor) {
        // A null descriptor is rejected before any field is set.
        Intrinsics.checkNotNullParameter(serialDescriptor, "original");
        wrapped = serialDescriptor;
        // For example, a wrapped name of Point becomes Point?; getSerialName returns this string
        // computed once.
        nullableName = serialDescriptor.getSerialName() + '?';
        // ViewUtils.cachedElementNames computes the element names once here, and getElementNames
        // returns that same set every time.
        elementNames = ViewUtils.cachedElementNames(serialDescriptor);
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int getElementIndex(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return wrapped.getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return wrapped.getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return wrapped.getElementName(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = ((NullableDescriptor) obj).wrapped;
        // Only the wrapped descriptor is compared, so two wrappers around equal descriptors are
        // equal.
        return !Intrinsics.areEqual(wrapped, serialDescriptor) ? false : true;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return wrapped.getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return wrapped.getElementDescriptor(i);
    }

    @Override
    public final List getAnnotations() {
        return wrapped.getAnnotations();
    }

    @Override
    public final Arrays2 getKind() {
        return wrapped.getKind();
    }

    @Override
    public final String getSerialName() {
        return nullableName;
    }

    @Override
    public final int hashCode() {
        // Depends only on the wrapped hash, which matches equals: equal wrappers give equal
        // hashes.
        return wrapped.hashCode() * 31;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return wrapped.isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return wrapped.isInline();
    }

    @Override
    public final String toString() {
        // Uses the wrapped descriptor's toString, not nullableName, so it can differ from the
        // serial name.
        return wrapped + "?";
    }
}
