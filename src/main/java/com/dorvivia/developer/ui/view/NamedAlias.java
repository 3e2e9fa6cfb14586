/*
 * Runtime-retained annotation giving a required name plus optional alternate names, which default
 * to none.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedAlias {
    String[] alternate() default {};

    String value();
}
