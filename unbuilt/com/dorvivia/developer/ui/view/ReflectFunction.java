/*
 * Describes a callable element that can be invoked with positional arguments or a map. It can be
 * queried for its name, parameters, return type, type parameters, visibility and modifiers.
 */
package com.dorvivia.developer.ui.view;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends ReflectElement {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
