/*
 * A runtime-retained annotation carrying a string value, plus an encoded flag that is false by
 * default.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedString {
    boolean encoded() default false;

    String value();
}
