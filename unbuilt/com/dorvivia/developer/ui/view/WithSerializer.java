/*
 * Runtime-visible annotation naming a serializer class, which defaults to ValueSerializer itself
 * when unset.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
    Class with() default ValueSerializer.class;
}
