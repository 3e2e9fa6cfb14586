/*
 * Mutable holder for a single long timestamp value.
 */
package com.dorvivia.developer.ui.view;

public final class TimestampHolder {
   public long timestamp;
}
