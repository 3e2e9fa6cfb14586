/*
 * Holds mutable scroll and layout values as public fields with no logic of its own.
 */
package com.dorvivia.developer.ui.view;

/** Defines the current scrolling state. */
public final class LayoutState {

  public boolean recycle;

  public int scrollingOffset;

  public int available;

  public int position;

  public int flexLinePosition;

  public int offset;

  public int lastScrollDelta;

  public int itemDirection;

  public int layoutDirection;

  public boolean lastItem;

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("LayoutState{");
    s.append("mAvailable=").append(available);
    s.append(", mFlexLinePosition=").append(flexLinePosition);
    s.append(", mPosition=").append(position);
    s.append(", mOffset=").append(offset);
    s.append(", mScrollingOffset=").append(scrollingOffset);
    s.append(", mLastScrollDelta=").append(lastScrollDelta);
    s.append(", mItemDirection=").append(itemDirection);
    s.append(", mLayoutDirection=").append(layoutDirection).append('}');
    return s.toString();
  }
}
