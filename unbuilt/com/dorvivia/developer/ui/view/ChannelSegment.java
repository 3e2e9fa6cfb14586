/*
 * One fixed-size segment of a BufferedChannel's cell storage, holding SEGMENT_SIZE cells in an
 * AtomicReferenceArray. Cell access goes through setElement, getWaiter, setWaiter and
 * compareAndSetWaiter, which map cell i to array slots 2i and 2i+1. onCancellation holds the main
 * logic. For a cancelled waiter it swaps the cell's state to an empty marker with a
 * compare-and-set loop, clears the element and unlinks the slot. For an upper-half index it also
 * hands the dropped element to the channel's onUndeliveredElement handler, if one is set.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegment extends Segment {
    public final BufferedChannel channel;
    // Two slots per cell: the element at an even index, its waiter state right after it.
    public final AtomicReferenceArray data;

    public ChannelSegment(long id, ChannelSegment channelSegment, BufferedChannel bufferedChannel, int i) {
        super(id, channelSegment, i);
        this.channel = bufferedChannel;
        // Twice SEGMENT_SIZE entries, so every cell has both of its slots.
        this.data = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override // com.dorvivia.developer.ui.view.Segment
    public final int segmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override // com.dorvivia.developer.ui.view.Segment
    public final void onCancellation(int i, CoroutineContext coroutineContext2) {
        // An index at or above SEGMENT_SIZE marks the upper half and is folded back onto the same
        // cell; for example, if SEGMENT_SIZE were 32, index 35 would mean cell 3 in the upper
        // half.
        boolean upperHalf = true;
        if (i < ChannelConstants.SEGMENT_SIZE) {
            upperHalf = false;
        }
        if (upperHalf) {
            i -= ChannelConstants.SEGMENT_SIZE;
        }
        int i2 = i * 2;
        // The element is read once before the loop, so the handler still gets the stored value
        // after the cell is cleared.
        Object element = this.data.get(i2);
        while (true) {
            Object waiter = getWaiter(i);
            // A ResultCallback or WaiterEventBox is a live waiter and gets replaced; every other
            // value is a state handled without a compare-and-set.
            if (!(waiter instanceof ResultCallback) && !(waiter instanceof WaiterEventBox)) {
                // Already emptied: the element is cleared, and only an upper-half index goes on to
                // the undelivered-element handler.
                if (waiter == ChannelConstants.STATE_EMPTY_A || waiter == ChannelConstants.STATE_EMPTY_B) {
                    setElement(i, null);
                    BufferedChannel bufferedChannel = this.channel;
                    if (!upperHalf) {
                        return;
                    }
                    // The channel must be non-null on this path; a null channel throws.
                    Intrinsics.checkNotNull(bufferedChannel);
                    Function1 oneArgFunction = bufferedChannel.onUndeliveredElement;
                    if (oneArgFunction != null) {
                        Preconditions2.callOnUndelivered(oneArgFunction, element, coroutineContext2);
                        return;
                    }
                    return;
                } else if (waiter != ChannelConstants.STATE_WAITING_A && waiter != ChannelConstants.STATE_WAITING_B) {
                    // Resumed and terminal states end the method with no change; any state not
                    // listed is an error.
                    if (waiter != ChannelConstants.STATE_RESUMED_A && waiter != ChannelConstants.STATE_RESUMED_B) {
                        if (waiter == ChannelConstants.STATE_TERMINAL) {
                            return;
                        }
                        throw new IllegalStateException(("unexpected state: " + waiter).toString());
                    }
                    return;
                }
            } else {
                // The marker depends on the half, STATE_EMPTY_A for upper and STATE_EMPTY_B for
                // lower; if another thread changed the waiter first, the loop retries with the new
                // value.
                boolean compareAndSetWaiter = compareAndSetWaiter(i, waiter, upperHalf ? ChannelConstants.STATE_EMPTY_A : ChannelConstants.STATE_EMPTY_B);
                BufferedChannel bufferedChannel2 = this.channel;
                if (compareAndSetWaiter) {
                    setElement(i, null);
                    // The channel is notified only for a lower-half index, while cleanPrev runs in
                    // both cases.
                    removeSlot(i, !upperHalf);
                    if (upperHalf) {
                        Intrinsics.checkNotNull(bufferedChannel2);
                        Function1 oneArgFunction2 = bufferedChannel2.onUndeliveredElement;
                        if (oneArgFunction2 != null) {
                            Preconditions2.callOnUndelivered(oneArgFunction2, element, coroutineContext2);
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }

    public final boolean compareAndSetWaiter(int i, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.data;
        // The waiter of cell i sits at odd slot 2i+1; for example, cell 3 uses slot 7.
        int i2 = (i * 2) + 1;
        // Keeps retrying while the slot still equals expected, so false comes back only once it
        // holds some other value.
        while (!atomicReferenceArray.compareAndSet(i2, expected, update)) {
            if (atomicReferenceArray.get(i2) != expected) {
                return false;
            }
        }
        return true;
    }

    public final Object getWaiter(int i) {
        return this.data.get((i * 2) + 1);
    }

    public final void removeSlot(int i, boolean notifyChannel) {
        if (notifyChannel) {
            BufferedChannel bufferedChannel = this.channel;
            Intrinsics.checkNotNull(bufferedChannel);
            // The channel-wide cell index is id times SEGMENT_SIZE plus i; with SEGMENT_SIZE 32,
            // segment 2, cell 5 gives 69.
            bufferedChannel.notifySegmentRemoved((this.id * ChannelConstants.SEGMENT_SIZE) + i);
        }
        cleanPrev();
    }

    public final void setElement(int i, Object element) {
        // The element of cell i sits at even slot 2i.
        this.data.set(i * 2, element);
    }

    public final void setWaiter(int i, UriLoaderAdapter uriLoaderAdapter) {
        // A plain set with no compare, so it overwrites whatever waiter state was there.
        this.data.set((i * 2) + 1, uriLoaderAdapter);
    }
}
