/*
 * ValueConsumer that passes each accepted value to a MappingFunction. For kind 0, kind 1 and any
 * other value, accept makes the same invoke call with the value.
 */
package com.dorvivia.developer.ui.view;

import com.dorvivia.developer.caller.numberlocator.ui.NumberSearchHistoryActivity;

public final class Function1Consumer implements ValueConsumer {
    public final int kind;
    public final MappingFunction function;

    public Function1Consumer(MappingFunction mappingFunction, int i) {
        this.kind = i;
        this.function = mappingFunction;
    }

    @Override // com.dorvivia.developer.ui.view.ValueConsumer
    public final void accept(Object obj) {
        int i = NumberSearchHistoryActivity.stability;
        int i2 = this.kind;
        MappingFunction mappingFunction = this.function;
        switch (i2) {
            case 0:
                mappingFunction.invoke(obj);
                return;
            case 1:
                mappingFunction.invoke(obj);
                return;
            default:
                mappingFunction.invoke(obj);
                return;
        }
    }
}
