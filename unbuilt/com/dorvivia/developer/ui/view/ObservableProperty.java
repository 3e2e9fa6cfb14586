/*
 * Stores one value for a delegated property and wraps each write in a veto-then-notify sequence.
 * setValue asks beforeChange, which by default always allows. Only on approval does it store the
 * new value and then call the subclass's afterChange with the old and new values.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty implements PropertyAccessor {
    private Object value;

    public ObservableProperty(Object obj) {
        this.value = obj;
    }

    public boolean beforeChange(ValueSource valueSource, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(valueSource, "property");
        return true;
    }

    @Override
    public Object getValue(Object obj, ValueSource valueSource) {
        Intrinsics.checkNotNullParameter(valueSource, "property");
        return this.value;
    }

    @Override
    public void setValue(Object obj, ValueSource valueSource, Object obj2) {
        Intrinsics.checkNotNullParameter(valueSource, "property");
        Object obj3 = this.value;
        // On a veto neither the stored value nor afterChange is touched.
        if (beforeChange(valueSource, obj3, obj2)) {
            this.value = obj2;
            afterChange(valueSource, obj3, obj2);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public abstract void afterChange(ValueSource valueSource, Object obj, Object obj2);
}
