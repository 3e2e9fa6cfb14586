/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.dorvivia.developer.ui.view;

public final class EmptyHolder {
}
