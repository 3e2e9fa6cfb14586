/*
 * Describes a class type by serial name and element count, building its element descriptors lazily
 * on first use. Equality and hashing go by kind, serial name and elements, and toString renders
 * the name with its elements in parentheses.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class ClassTypeDescriptor extends AbstractDescriptor {
    public final Lazy arguments;
    public final TypeKind kind;

    public ClassTypeDescriptor(String name, int elementsCount) {
        super(name, null, elementsCount);
        this.kind = TypeKind.CLASS;
        // DescriptorArrayFactory builds the descriptor array only when arguments is first read,
        // not at construction.
        this.arguments = LazyFactory.lazy(new DescriptorArrayFactory(elementsCount, name, this));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another TypeDescriptor of kind CLASS with the same serial name and with
        // equal children from ViewUtils.getChildren.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TypeDescriptor)) {
            return false;
        }
        TypeDescriptor descriptor = (TypeDescriptor) obj;
        if (descriptor.getKind() != TypeKind.CLASS) {
            return false;
        }
        String otherName = descriptor.getSerialName();
        String str = this.serialName;
        if (!str.equals(otherName)) {
            return false;
        }
        return Intrinsics.areEqual(ViewUtils.getChildren(this), ViewUtils.getChildren(descriptor));
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int index) {
        // The first call builds the array; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.arguments.getValue())[index];
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final int hashCode() {
        int elementHash;
        // The hash is the name hash times 31 plus a rolling hash over element names that starts at
        // 1, where a null name adds 0; with no elements it is nameHash * 31 + 1.
        int nameHash = this.serialName.hashCode();
        int elementsHash = 1;
        ElementIterator elementIterator = new ElementIterator(this);
        while (elementIterator.hasNext()) {
            String elementName = (String) elementIterator.next();
            if (elementName != null) {
                elementHash = elementName.hashCode();
            } else {
                elementHash = 0;
            }
            elementsHash = (elementsHash * 31) + elementHash;
        }
        return (nameHash * 31) + elementsHash;
    }

    @Override
    public final String toString() {
        // Renders serialName followed by the elements, each produced by ElementRenderer, joined by
        // a comma and space inside parentheses.
        return CollectionUtils.joinToString(new ElementRenderer(this, 2), ", ", this.serialName.concat("("), ")", null, 56);
    }
}
