package com.dorvivia.developer.ui.view;

/**
 * The two request methods supported. Companion holds the static helpers.
 */
public enum HttpMethod {
   GET, POST;

   public static final HttpMethodCompanion Companion = new HttpMethodCompanion(null);
}
