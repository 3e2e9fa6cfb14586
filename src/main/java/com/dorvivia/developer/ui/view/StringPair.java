/*
 * Mutable holder for two strings, both null until assigned.
 */
package com.dorvivia.developer.ui.view;

public final class StringPair {
    public String first;
    public String second;
}
