package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention lets reflection read this annotation.
 * Marker annotation kept at runtime, so reflection can find it.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker { }
