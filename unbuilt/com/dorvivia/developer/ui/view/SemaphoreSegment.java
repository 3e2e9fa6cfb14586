/*
 * Segment in a linked chain that holds a fixed SEGMENT_SIZE array of atomic slots, identified by
 * id and linked to a previous segment.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreSettings.SEGMENT_SIZE);
    }

    @Override
    public final int segmentSize() {
        return SemaphoreSettings.SEGMENT_SIZE;
    }

    @Override
    public final void setSlot(int index, CoroutineContext value) {
        // The value argument is ignored: the slot is always set to CANCELLED, and onSlotCleaned is
        // then called.
        this.slots.set(index, SemaphoreSettings.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
