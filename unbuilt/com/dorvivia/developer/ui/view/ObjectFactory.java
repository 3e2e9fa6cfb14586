package com.dorvivia.developer.ui.view;

public interface ObjectFactory {

    Class getObjectClass();

    FactoryProduct createObject(Object data);
}
