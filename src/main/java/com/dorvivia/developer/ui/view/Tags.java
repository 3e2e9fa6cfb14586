/*
 * Annotation kept at runtime that holds a list of string tags.
 */
package com.dorvivia.developer.ui.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 捕获多个字符串值注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tags {
    String[] value();
}
