/*
 * No members; its only public constructor takes a DefaultConstructorMarker and calls the private
 * one.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants2 {
    private Constants2() {
    }

    public Constants2(DefaultConstructorMarker marker) {
        this();
    }
}
