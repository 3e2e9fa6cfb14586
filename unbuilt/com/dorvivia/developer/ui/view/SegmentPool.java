/*
 * Keeps small per-bucket free lists of byte segments so that they can be reused instead of
 * allocated. A thread's id selects a bucket; recycle pushes a detached, unshared segment onto that
 * bucket's list, and take pops one off or makes a new one. EMPTY_SEGMENT doubles as a lock:
 * swapping it into a bucket claims the list. Finding it already there means another thread holds
 * the list, in which case recycle drops the segment and take allocates a fresh one.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    public static final AtomicReference[] hashBuckets;
    public static final PoolSegment EMPTY_SEGMENT;
    public static final int HASH_MASK;

    public static final void recycle(PoolSegment segment) {
        boolean detached;
        // Only detached segments may be pooled. A segment still linked to a neighbour throws
        // IllegalArgumentException.
        if (segment.next == null && segment.prev == null) {
            detached = true;
        } else {
            detached = false;
        }

        if (!detached) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            Thread thread = Thread.currentThread();
            long threadId = thread.getId();
            // Each thread picks its bucket from its id.
            int index = (int)(threadId & (long)(HASH_MASK - 1));
            AtomicReference bucket = hashBuckets[index];
            PoolSegment head = (PoolSegment)bucket.getAndSet(EMPTY_SEGMENT);
            PoolSegment lock = EMPTY_SEGMENT;
            if (head != lock) {
                int byteCount;
                if (head != null) {
                    // While a segment is pooled, the head's limit holds the chain's total size,
                    // 8192 per segment.
                    byteCount = head.limit;
                } else {
                    byteCount = 0;
                }

                // At 65536 the bucket is full. For example, with seven segments the head reads
                // 57344 and the eighth makes it 65536. A ninth is dropped, and the old list is put
                // back.
                if (byteCount >= 65536) {
                    bucket.set(head);
                } else {
                    segment.next = head;
                    segment.pos = 0;
                    segment.limit = byteCount + 8192;
                    bucket.set(segment);
                }

            }
        }
    }

    public static final PoolSegment take() {
        Thread thread = Thread.currentThread();
        long threadId = thread.getId();
        int index = (int)(threadId & (long)(HASH_MASK - 1));
        AtomicReference bucket = hashBuckets[index];
        PoolSegment lock = EMPTY_SEGMENT;
        PoolSegment head = (PoolSegment)bucket.getAndSet(lock);
        if (head == lock) {
            head = new PoolSegment();
        } else if (head == null) {
            // Putting null back releases the claim taken above.
            bucket.set(null);
            head = new PoolSegment();
        } else {
            bucket.set(head.next);
            head.next = null;
            // This resets the fields that recycle reused for list bookkeeping.
            head.limit = 0;
        }

        return head;
    }

    static {
        byte[] emptyData = new byte[0];
        EMPTY_SEGMENT = new PoolSegment(emptyData, 0, 0, false);
        // Rounds down to a power of two so that HASH_MASK - 1 is a valid bit mask. For example, 4
        // processors give 7, then 4 buckets with indexes 0 to 3. One processor gives a single
        // bucket.
        int bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        HASH_MASK = bucketCount;
        AtomicReference[] buckets = new AtomicReference[bucketCount];

        for(int i = 0; i < bucketCount; ++i) {
            buckets[i] = (AtomicReference)(new AtomicReference());
        }

        hashBuckets = buckets;
    }
}
