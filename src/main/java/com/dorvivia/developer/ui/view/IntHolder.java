/*
 * Wraps a single int in a public mutable field for sharing.
 */
package com.dorvivia.developer.ui.view;

public final class IntHolder {
  public int value;
}
