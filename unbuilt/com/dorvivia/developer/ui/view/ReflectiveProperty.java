/*
 * A property reference that returns itself as its reflected form. Getter, setter and delegate
 * lookups go to that reflected MutableProperty0, and invoke reads the value through get.
 */
package com.dorvivia.developer.ui.view;

public abstract class ReflectiveProperty extends PropertyRef implements MutableProperty0 {
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public ReflectFunction computeReflected() {
        AV.a.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        return ((MutableProperty0) getReflected()).getDelegate();
    }

    @Override
    public Property0Getter getGetter() {
        return (Property0Getter) ((MutableProperty0) getReflected()).getGetter();
    }

    public PropertyGetter getPropertyGetter() {
        // getPropertyGetter and getPropertySetter still call getGetter or getSetter, so any
        // exception those throw comes through, but on success both return null.
        getGetter();
        return null;
    }

    @Override
    public Property0Setter getSetter() {
        return (Property0Setter) ((MutableProperty0) getReflected()).getSetter();
    }

    public PropertySetter getPropertySetter() {
        getSetter();
        return null;
    }

    @Override
    public Object invoke() {
        return get();
    }
}
