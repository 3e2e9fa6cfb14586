/*
 * Immutable holder pairing a string with its measured width and height.
 */
package com.dorvivia.developer.ui.view;

public final class TextMetric
{
  public final String text;
  public final float height;
  public final float width;

  /**
   * The width comes before the height here, while the fields are declared height first.
   */
  public TextMetric(String text, float width, float height)
  {
    this.text = text;
    this.height = height;
    this.width = width;
  }
}
