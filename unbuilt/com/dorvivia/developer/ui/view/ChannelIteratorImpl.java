/*
 * Iterates over a segmented channel. receive reports whether another element is available, caches
 * that element in state, and suspends the caller when none has arrived yet. Each attempt claims
 * the next receiver index, maps it to a segment and cell, and asks updateCellReceive for that
 * cell; a FAILED cell makes it claim the next index. If the first pass finds nothing, a
 * cancellable continuation is stored, offered to the cell, and tied to that cell's cancellation
 * through onCompleted.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ChannelIteratorImpl implements ResultCallback {
    /**
     * Set while a receive waits on this iterator; cleared before it is resumed with an element or
     * with the channel's close.
     */
    public CancellableContinuationCore continuation;
    public final ChannelCore channel;
    /**
     * NO_RECEIVE_RESULT until an element arrives, CHANNEL_CLOSED after close, otherwise the
     * element fetched by receive.
     */
    public Object state;

    public ChannelIteratorImpl(ChannelCore channel) {
        this.channel = channel;
        this.state = ChannelConstants.NO_RECEIVE_RESULT;
    }

    /**
     * Registers the stored continuation's cancellation against the segment and cell where it
     * waits; does nothing when none is stored.
     */
    @Override
    public final void onCompleted(SegmentBase segment, int index) {
        CancellableContinuationCore pending = this.continuation;
        if (pending != null) {
            pending.registerCancellation(segment, index);
        }
    }

    // Returns whether an element is available, or the suspension marker while waiting for one
    public final Object receive(Continuation completion) {
        try {
            UriLoaderAdapter suspendMarker = ChannelConstants.SUSPEND;
            // An element already held from an earlier call answers true without claiming another
            // cell, so repeated calls consume nothing more.
            if (this.state != ChannelConstants.NO_RECEIVE_RESULT && this.state != ChannelConstants.CHANNEL_CLOSED) {
                return Boolean.TRUE;
            }
            AtomicReferenceFieldUpdater segmentUpdater = ChannelCore.receiveSegmentUpdater;
            ChannelCore core = this.channel;
            ChannelSegment startSegment = (ChannelSegment) segmentUpdater.get(core);
            ChannelSegment segment;
            int cell;
            long index;
            Object result;
            while (true) {
                if (core.isClosedForReceive()) {
                    this.state = ChannelConstants.CHANNEL_CLOSED;
                    Throwable closeCause = core.getCloseCause();
                    if (closeCause != null) {
                        int marker = RecoveryFlags.marker;
                        throw closeCause;
                    }
                    return Boolean.FALSE;
                }
                // Each pass claims a fresh index. For example, if SEGMENT_SIZE were 32, index 70
                // would map to segment 2, cell 6.
                index = ChannelCore.receiversCounterUpdater.getAndIncrement(core);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = index / segmentSize;
                cell = (int) (index % segmentSize);
                if (startSegment.id != segmentId) {
                    segment = core.findSegmentReceive(segmentId, startSegment);
                    // When no segment is found, the loop goes round and claims the next index.
                    if (segment == null) {
                        continue;
                    }
                } else {
                    segment = startSegment;
                }
                // Called with a null waiter, so SUSPEND is reported as unreachable, while
                // SUSPEND_NO_WAITER means the caller must wait.
                result = core.updateCellReceive(segment, cell, index, null);
                if (result == suspendMarker) {
                    throw new IllegalStateException("unreachable");
                }
                if (result != ChannelConstants.FAILED) {
                    break;
                }
                // When the failed index is below the senders counter, cleanPrev runs on the
                // segment before the next attempt.
                if (index < core.getSendersCounter()) {
                    segment.cleanPrev();
                }
                startSegment = segment;
            }
            // Any other result is the element itself: it is stored in state and true is returned
            // without suspending.
            if (result != ChannelConstants.SUSPEND_NO_WAITER) {
                segment.cleanPrev();
                this.state = result;
                return Boolean.TRUE;
            }
            ChannelCore waitingChannel = this.channel;
            CancellableContinuationCore cancellable = ContinuationSupport.obtainCancellable(ContinuationHelpers.intercepted(completion));
            awaiting:
            {
                try {
                    this.continuation = cancellable;
                    // Second try at the same index, segment and cell, now with this iterator as
                    // the waiter.
                    Object received = waitingChannel.updateCellReceive(segment, cell, index, this);
                    // SUSPEND means the continuation is parked in the cell; its result is read
                    // after the block.
                    if (received == suspendMarker) {
                        onCompleted(segment, cell);
                        break awaiting;
                    }
                    UndeliveredElementCallback onCancellation = null;
                    ElementCallback onUndelivered = waitingChannel.onUndeliveredElement;
                    Boolean hasNext;
                    if (received == ChannelConstants.FAILED) {
                        if (index < waitingChannel.getSendersCounter()) {
                            segment.cleanPrev();
                        }
                        ChannelSegment retrySegment = (ChannelSegment) ChannelCore.receiveSegmentUpdater.get(waitingChannel);
                        ChannelSegment nextSegment;
                        Object retried;
                        // The same claim-and-retry loop as the first pass, but with a waiter.
                        // Close resumes the continuation with false, or with the close cause as a
                        // failure.
                        while (true) {
                            if (waitingChannel.isClosedForReceive()) {
                                CancellableContinuationCore pending = this.continuation;
                                Intrinsics.checkNotNull(pending);
                                this.continuation = null;
                                this.state = ChannelConstants.CHANNEL_CLOSED;
                                Throwable closeCause = core.getCloseCause();
                                if (closeCause == null) {
                                    pending.resumeWith(Boolean.FALSE);
                                    break awaiting;
                                }
                                pending.resumeWith(ResultKt.createFailure(closeCause));
                                break awaiting;
                            }
                            long retryIndex = ChannelCore.receiversCounterUpdater.getAndIncrement(waitingChannel);
                            long segmentSize = ChannelConstants.SEGMENT_SIZE;
                            long segmentId = retryIndex / segmentSize;
                            int retryCell = (int) (retryIndex % segmentSize);
                            if (retrySegment.id != segmentId) {
                                nextSegment = waitingChannel.findSegmentReceive(segmentId, retrySegment);
                                if (nextSegment == null) {
                                    continue;
                                }
                            } else {
                                nextSegment = retrySegment;
                            }
                            retried = waitingChannel.updateCellReceive(nextSegment, retryCell, retryIndex, this);
                            if (retried == ChannelConstants.SUSPEND) {
                                onCompleted(nextSegment, retryCell);
                                break awaiting;
                            }
                            if (retried != ChannelConstants.FAILED) {
                                break;
                            }
                            if (retryIndex < waitingChannel.getSendersCounter()) {
                                nextSegment.cleanPrev();
                            }
                            retrySegment = nextSegment;
                        }
                        // With a waiter passed, SUSPEND_NO_WAITER is treated as an error.
                        if (retried == ChannelConstants.SUSPEND_NO_WAITER) {
                            throw new IllegalStateException("unexpected");
                        }
                        nextSegment.cleanPrev();
                        this.state = retried;
                        this.continuation = null;
                        hasNext = Boolean.TRUE;
                        // When the channel has an undelivered-element handler, the element is
                        // wrapped with it and passed to resumeWithCallback.
                        if (onUndelivered != null) {
                            onCancellation = new UndeliveredElementCallback(0, onUndelivered, retried);
                        }
                    } else {
                        segment.cleanPrev();
                        this.state = received;
                        this.continuation = null;
                        hasNext = Boolean.TRUE;
                        if (onUndelivered != null) {
                            onCancellation = new UndeliveredElementCallback(0, onUndelivered, received);
                        }
                    }
                    cancellable.resumeWithCallback(hasNext, onCancellation);
                    break awaiting;
                } catch (Throwable e) {
                    // On any throw, the continuation is released for reuse before the exception
                    // propagates.
                    cancellable.releaseReuse();
                    throw e;
                }
            }
            // The suspension marker while parked, otherwise the value the continuation was resumed
            // with.
            Object outcome = cancellable.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable unchecked; the generic cast lets checked exceptions pass without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
