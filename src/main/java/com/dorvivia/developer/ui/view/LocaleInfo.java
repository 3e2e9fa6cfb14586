/*
 * Supplies a language and a time zone ID as strings.
 */
package com.dorvivia.developer.ui.view;

public interface LocaleInfo {
    String getLanguage();
    String getTimeZoneId();
}
