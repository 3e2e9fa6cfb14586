package com.dorvivia.developer.ui.view;

import java.util.NoSuchElementException;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntRangeIterator extends IntIteratorBase {


    public final int step;
    public final int end;
    public boolean hasMore;
    public int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z = false;
        // Non-empty when step > 0 with start <= end, or step <= 0 with start >= end. An empty
        // iterator starts at end with hasMore false.
        if (step <= 0 ? start >= end : start <= end) {
            z = true;
        }
        this.hasMore = z;
        this.nextValue = !z ? end : start;
    }

    @Override
    public final int nextInt() {
        int i = this.nextValue;
        // Stops only on hitting end exactly: 0 to 4 step 2 yields 0, 2, 4. end must be reachable
        // by whole steps.
        if (i != this.end) {
            this.nextValue = this.step + i;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
