package com.dorvivia.developer.ui.view;

public interface PropertyDescriptor extends PropertyRef, ValueSource {
   CombinedHandler getSetter();
}
