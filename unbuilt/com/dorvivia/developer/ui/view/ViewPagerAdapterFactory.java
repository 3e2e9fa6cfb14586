/*
 * Builds an item adapter over the list given to the base class, choosing the adapter class and
 * variant number from kind.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;

public final class ViewPagerAdapterFactory extends BaseAdapterFactory {
    public final int kind;

    public ViewPagerAdapterFactory(List list, int i) {
        super(list, 0);
        this.kind = i;
    }

    @Override
    public final ItemAdapter createAdapter() {
        // Kind 3, for example, gives VariantItemAdapter variant 1, and any kind outside 0 to 5
        // gives TypedItemAdapter variant 2.
        switch (this.kind) {
            case 0:
                return new TypedItemAdapter((List) this.items, 0);
            case 1:
                return new VariantItemAdapter((List) this.items, 0);
            case 2:
                return new TypedItemAdapter((List) this.items, 1);
            case 3:
                return new VariantItemAdapter((List) this.items, 1);
            case 4:
                return new VariantItemAdapter((List) this.items, 2);
            case 5:
                return new SingleItemAdapter((List) this.items);
            default:
                return new TypedItemAdapter((List) this.items, 2);
        }
    }
}
