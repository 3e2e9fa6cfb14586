/*
 * Empty abstract base type; it declares no members of its own.
 */
package com.dorvivia.developer.ui.view;

public abstract class Base {
}
