/*
 * Annotation kept at runtime, carrying one string value that defaults to empty.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label2 {
    String value() default "";
}
