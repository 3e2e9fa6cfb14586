/*
 * Annotation kept at runtime so reflection can read it, with a shared Companion instance.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TrackedAnnotation {
    public static final TrackedAnnotationCompanion Companion = TrackedAnnotationCompanion.$$INSTANCE;
}
