/*
 * Runtime-retained annotation whose static Companion field holds the Marker9Companion singleton.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Marker9 {
    public static final Marker9Companion Companion = Marker9Companion.$$INSTANCE;
}
