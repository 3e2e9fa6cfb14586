/*
 * Splits toSplit lazily at each character the splitter's CharMatcher matches, computing one piece
 * per hasNext call. state is set to 4 while a piece is being computed, so a reentrant hasNext
 * throws. It is set to 1 when nextItem holds a piece, to 3 at the end of input and back to 2 by
 * next. The value BuilderAppender.decrementNonZero returns for state decides whether hasNext
 * answers at once or computes a piece. remainingLimit caps the number of pieces.
 */
package com.dorvivia.developer.ui.view;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public int searchPosition;
    public final Trimmer trimmer;
    public int remainingLimit;
    public String nextItem;
    public int state;
    public final CharSequence toSplit;
    public final TaskQueueHolder splitter;

    public SplittingIterator(TaskQueueHolder taskQueueHolder, SplitterConfig splitterConfig, CharSequence charSequence) {
        this.splitter = taskQueueHolder;
        // Starts in state 2, so the first hasNext computes a piece.
        this.state = 2;
        this.searchPosition = 0;
        this.trimmer = splitterConfig.trimmer;
        // The limit counts pieces; when it reaches 1, the next piece runs to the end of the input.
        this.remainingLimit = splitterConfig.limit;
        this.toSplit = charSequence;
    }

    @Override
    public final boolean hasNext() {
        String str;
        int i = this.state;
        if (i == 4) {
            throw new IllegalStateException();
        }
        int decrementNonZero = BuilderAppender.decrementNonZero(i);
        if (decrementNonZero != 0) {
            if (decrementNonZero != 2) {
                this.state = 4;
                // Start of the piece being built; searchPosition moves past each delimiter found.
                int i2 = this.searchPosition;
                while (true) {
                    int i3 = this.searchPosition;
                    // -1 means the previous piece ended at the end of the input, so nothing
                    // remains.
                    if (i3 != -1) {
                        CharMatcher charMatcher = (CharMatcher) this.splitter.delimiter;
                        CharSequence charSequence = this.toSplit;
                        int length = charSequence.length();
                        ActivityTracker.checkBounds(i3, length);
                        // Linear scan for the next delimiter from i3; i3 becomes -1 when the end
                        // of input is reached.
                        while (true) {
                            if (i3 >= length) {
                                i3 = -1;
                                break;
                            } else if (charMatcher.matches(charSequence.charAt(i3))) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                        // With no delimiter the piece runs to the end and the search stops;
                        // otherwise the next search starts just after the delimiter. For example,
                        // splitting "a,b" on ',' gives "a" (0 to 1, next search at 2) and then "b"
                        // (2 to 3, search -1). Adjacent or trailing delimiters give empty pieces:
                        // "a," yields "a" and "". An empty input yields one empty piece.
                        if (i3 == -1) {
                            this.searchPosition = -1;
                            i3 = charSequence.length();
                        } else {
                            this.searchPosition = i3 + 1;
                        }
                        int i4 = this.searchPosition;
                        // The else branch is taken only when the new search position equals the
                        // piece start. The position then moves forward one character and the
                        // search repeats, and moving past the input's length ends the search.
                        if (i4 != i2) {
                            Trimmer trimmer = this.trimmer;
                            if (i2 < i3) {
                                charSequence.charAt(i2);
                                trimmer.getClass();
                            }
                            if (i3 > i2) {
                                charSequence.charAt(i3 - 1);
                                trimmer.getClass();
                            }
                            int i5 = this.remainingLimit;
                            // The last allowed piece takes the remaining text, delimiters
                            // included. For example, with limit 2, "a,b,c" yields "a" and then
                            // "b,c".
                            if (i5 == 1) {
                                i3 = charSequence.length();
                                this.searchPosition = -1;
                                if (i3 > i2) {
                                    charSequence.charAt(i3 - 1);
                                    trimmer.getClass();
                                }
                            } else {
                                this.remainingLimit = i5 - 1;
                            }
                            str = charSequence.subSequence(i2, i3).toString();
                            break;
                        } else {
                            // empty match: step past it and search again
                            i4++;
                            this.searchPosition = i4;
                            if (i4 > charSequence.length()) {
                                this.searchPosition = -1;
                            }
                        }
                    } else {
                        // State 3 records that the input is used up, and this call returns false.
                        this.state = 3;
                        str = null;
                        break;
                    }
                }
                this.nextItem = str;
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        // next calls hasNext itself, so it works without a prior hasNext. Resetting state to 2
        // lets the following hasNext compute a new piece, and clearing nextItem drops the
        // reference to the returned string.
        if (hasNext()) {
            this.state = 2;
            String str = this.nextItem;
            this.nextItem = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // Pieces are read-only, so removal always throws.
        throw new UnsupportedOperationException();
    }
}
