/*
 * Defers building its real SerialDescriptor until first use, through a Lazy over the supplied
 * callback. After that it forwards name, kind and element queries to that descriptor.
 * getAnnotations, isInline and isNullable return fixed answers and never trigger the callback.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;

public final class LazyDescriptor implements SerialDescriptor {
    public final Lazy lazyDelegate;

    public LazyDescriptor(Function0 callback) {
        // The callback is stored here, not called; the first getDescriptor call runs it.
        this.lazyDelegate = LazyKt.lazy(callback);
    }

    public final SerialDescriptor getDescriptor() {
        // Every forwarding method goes through here, so any of them may run the callback first. A
        // result that is not a SerialDescriptor throws ClassCastException.
        return (SerialDescriptor) this.lazyDelegate.getValue();
    }

    @Override
    public final List getAnnotations() {
        // Returns the shared empty list without consulting the wrapped descriptor.
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getElementIndex(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return getDescriptor().getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final ClassOf getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }
}
