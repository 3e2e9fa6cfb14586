/*
 * A shared two-argument function object that creates a SemaphoreSegment from a long id and the
 * previous segment. invoke unboxes the first argument through Number and passes 0 as the third
 * constructor argument.
 */
package com.dorvivia.developer.ui.view;

public final class SemaphoreSegmentFactory extends FunctionReferenceWithOwner implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegmentCompanion.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegmentCompanion.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, prev, 0);
    }
}
