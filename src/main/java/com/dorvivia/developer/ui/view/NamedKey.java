/*
 * Annotation, kept at runtime so it can be read by reflection, that attaches a key name to an
 * element.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public abstract @interface NamedKey {
    String value();
    /**
     * Defaults to false, so annotating with only a name leaves this flag unset.
     */
    boolean encoded() default false;
}
