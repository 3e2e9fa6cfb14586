/*
 * Base for a subscriber that buffers upstream items in a queue and emits them from a pass run on a
 * TaskWorker. Upstream signals store items, errors or completion and then call drain; request adds
 * demand and also calls drain. run picks one of three subclass loops: fused output, synchronous
 * source mode, or asynchronous. Cancellation and terminal signals dispose the worker, and
 * checkTerminated decides inside the loops when a stream ends.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The inherited int counts pending drain requests: only the call that raises it from 0 schedules a
 * pass, so passes never overlap.
 */
public abstract class BaseQueueSubscriber extends AtomicInteger implements StreamSubscriber, Runnable, FusableSubscription {
   public final int limit;
   public final int prefetch;
   public long produced;
   public UpstreamSubscription upstream;
    public ItemQueue queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Outstanding downstream demand, raised by request and read by the drain loops.
     */
    public final AtomicLong requested;
    public Throwable error;
    /**
     * 1 sends run to drainSync; 2 makes onNext skip the queue and only wake a drain.
     */
    public int sourceMode;
    /**
     * Set by requestFusion; routes run to drainFused and stops cancel from clearing the queue.
     */
    public boolean outputFused;
    public final TaskWorker worker;

   public BaseQueueSubscriber(TaskWorker worker, int prefetch) {
      this.worker = worker;
      this.prefetch = prefetch;
      this.requested = new AtomicLong();
      // Replenishment threshold of three quarters of prefetch: for prefetch 128, 128 - 32 = 96.
      this.limit = prefetch - (prefetch >> 2);
   }

   @Override
   public final void onNext(Object item) {
      if(!this.done) {
         // In mode 2 the item itself is ignored; the signal only prompts a drain.
         if(this.sourceMode == 2) {
            this.drain();
         } else {
            // A refused offer cancels upstream and stores a terminal error, which the next drain
            // delivers through checkTerminated.
            if(!this.queue.offer(item)) {
               this.upstream.cancel();
               this.error = new InvalidStateException("Queue is full?!");
               this.done = true;
            }

            this.drain();
         }
      }
   }

   @Override
   public final void cancel() {
      if(!this.cancelled) {
         this.cancelled = true;
         this.upstream.cancel();
         this.worker.dispose();
         // The queue is cleared here only if no drain is running and output is not fused; otherwise
         // the running pass or the fused consumer sees cancelled.
         if(this.getAndIncrement() == 0 && !this.outputFused) {
            this.queue.clear();
         }

      }
   }

   /**
    * Called by drain loops; true means stop now. Cancellation clears the queue without signalling;
    * a stored error is delivered at once even if items remain; completion waits until the queue is
    * empty. Setting cancelled makes any later call take the first branch, so the subscriber is
    * signalled at most once.
    */
   public final boolean checkTerminated(boolean isDone, boolean isEmpty, StreamSubscriber subscriber) {
      if(this.cancelled) {
         this.clear();
         return true;
      } else {
         if(isDone) {
            Throwable failure = this.error;
            if(failure != null) {
               this.cancelled = true;
               this.clear();
               subscriber.onError(failure);
               this.worker.dispose();
               return true;
            }

            if(isEmpty) {
               this.cancelled = true;
               subscriber.onComplete();
               this.worker.dispose();
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void clear() {
      this.queue.clear();
   }

   @Override
   public final int requestFusion() {
      this.outputFused = true;
      return 2;
   }

   @Override
   public final boolean isEmpty() {
      return this.queue.isEmpty();
   }

   // Schedules a drain pass only when no other pass is in progress.
   public final void drain() {
      if(this.getAndIncrement() == 0) {
         this.worker.schedule(this);
      }

   }

   /**
    * Fused consumers only poll; pushing through this subscription always throws.
    */
   @Override
   public final boolean offer(Object item) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final void onComplete() {
      if(!this.done) {
         this.done = true;
         this.drain();
      }
   }

   @Override
   public final void onError(Throwable failure) {
      // A terminal signal after done goes to ListUtils.reportError instead of the subscriber.
      if(this.done) {
         ListUtils.reportError(failure);
      } else {
         this.error = failure;
         this.done = true;
         this.drain();
      }
   }

   @Override
   public final void request(long n) {
      // Amounts rejected by SubscriptionValidator are ignored; valid ones are added to requested
      // through TimeUtils.addRequested before draining.
      if(SubscriptionValidator.validate(n)) {
         TimeUtils.addRequested(this.requested, n);
         this.drain();
      }
   }

   /**
    * Runs on the worker; fused output takes priority over the source mode.
    */
   @Override
   public final void run() {
      if(this.outputFused) {
         drainFused();
      } else if(this.sourceMode == 1) {
         drainSync();
      } else {
         drainAsync();
      }
   }

   /**
    * Because drain schedules only when the counter is 0, each loop must bring it back to 0 before
    * exiting or no further pass runs.
    */
   public abstract void drainAsync();
   public abstract void drainFused();
   public abstract void drainSync();
}
