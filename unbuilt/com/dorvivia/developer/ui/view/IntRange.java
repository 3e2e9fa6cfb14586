/*
 * Closed integer range from start to end inclusive, stored on IntProgression. It is empty whenever
 * start > end. Equality and hashing treat every empty range as one value: equals returns true for
 * any two empty ranges, and hashCode gives -1 for all of them, which keeps the two consistent.
 */
package com.dorvivia.developer.ui.view;

public final class IntRange extends IntProgression implements ComparableRange {

  /**
   * 1..0 is empty because its start exceeds its end.
   */
  public static final IntRange EMPTY = new IntRange(1, 0, 1);

  public IntRange(int start, int endInclusive, int step) {
    super(start, endInclusive, step);
  }

  public final boolean contains(int value) {
    // Checks only the bounds and ignores the step.
    return this.start <= value && value <= this.end;
  }

  @Override
  public final boolean equals(Object other) {
    if ((other instanceof IntRange)) {
      if ((isEmpty()) && (((IntRange) other).isEmpty())) {
        return true;
      }
      IntProgression that = (IntRange) other;
      if ((this.start == that.start) && (this.end == that.end)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Comparable getEndInclusive() {
    return Integer.valueOf(this.end);
  }

  @Override
  public final Comparable getStart() {
    return Integer.valueOf(this.start);
  }

  @Override
  public final int hashCode() {
    if (isEmpty()) {
      return -1;
    }
    return this.start * 31 + this.end;
  }

  @Override
  public final boolean isEmpty() {
    return this.start > this.end;
  }

  @Override
  public final String toString() {
    // Prints the bounds as they are, so EMPTY shows as "1..0".
    return this.start + ".." + this.end;
  }
}
