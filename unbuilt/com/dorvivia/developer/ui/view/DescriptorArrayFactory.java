/*
 * Lazily builds an array of count serial descriptors, one for each entry of the descriptor's
 * names, each named namePrefix plus a dot plus the entry. With prefix "Color" and names
 * {"RED","GREEN"} it yields descriptors named "Color.RED" and "Color.GREEN". count must not exceed
 * names.length, or the indexing throws.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DescriptorArrayFactory extends Lambda implements Function0 {
    public final int count;
    public final String namePrefix;
    public final ClassTypeDescriptor descriptor;

    public DescriptorArrayFactory(int i, String str, ClassTypeDescriptor classTypeDescriptor) {
        super(0);
        this.count = i;
        this.namePrefix = str;
        this.descriptor = classTypeDescriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        SerialDescriptor[] descriptors = new SerialDescriptor[i];
        for (int index = 0; index < i; index++) {
            descriptors[index] = DimenUtils.buildDescriptor(this.namePrefix + '.' + this.descriptor.names[index], LevelConstant.DEFAULT, new SerialDescriptor[0], Defaults.EMPTY);
        }
        return descriptors;
    }
}
