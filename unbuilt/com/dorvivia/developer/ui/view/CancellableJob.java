/*
 * A coroutine job that owns a ChannelBuffer and forwards send, receive and close straight to it.
 * Normal completion closes the channel with no cause, and cancellation cancels the channel before
 * the coroutine. When a close fails during cancellation, an unhandled cause is reported.
 * installHandler places a single close handler into the buffer's CLOSE_HANDLER slot by
 * compare-and-set.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableJob extends ValueSource2 implements FlowProducer, MessageChannel {
   public final ChannelBuffer continuation;

   public CancellableJob(CoroutineContext parent, ChannelBuffer continuation) {
      super(parent, true, true);
      this.continuation = continuation;
   }

   @Override
   public final Object receiveCatching(Continuation predicate) {
      ChannelBuffer channel = this.continuation;
      Object result = ChannelBuffer.receiveCatchingImpl(channel, predicate);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final void onCompleted(Object value) {
      Unit unit = (Unit)value;
      this.continuation.close(null);
   }

   @Override
   public final Object receive(Continuation frame) {
      return this.continuation.receive(frame);
   }

   @Override
   public final void cancelInternal(CancellationException cause) {
      // Cancels the channel first, passing true where close passes false, then cancels the
      // coroutine itself.
      this.continuation.closeOrCancel(cause, true);
      this.cancelCoroutine(cause);
   }

   @Override
   public final void cancel(CancellationException cause) {
      // Does nothing once the job is cancelled. A null cause becomes a JobCancellationException
      // carrying cancellationMessage() and this job.
      if(!this.isCancelled()) {
         Object exception = cause;
         if(cause == null) {
            exception = new JobCancellationException(this.cancellationMessage(), null, this);
         }

         this.cancelInternal((CancellationException)exception);
      }
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // When closeOrCancel returns false and the cause was not handled, the cause goes to
      // PhoneAreaLookup.handleCoroutineException with this job's context.
      if(!this.continuation.closeOrCancel(cause, false) && !handled) {
         PhoneAreaLookup.handleCoroutineException(this.context, cause);
      }

   }

   @Override
   public final Object trySend(Object state) {
      return this.continuation.trySend(state);
   }

   @Override
   public final Object send(Continuation before, Object state) {
      return this.continuation.send(before, state);
   }

   @Override
   public final boolean close(Throwable cause) {
      return this.continuation.closeOrCancel(cause, false);
   }

   public final void installHandler(CloseHandler handler) {
      ChannelBuffer channel = this.continuation;
      AtomicReferenceFieldUpdater updater;
      // An empty slot takes the handler at once. The loop repeats only while the slot still reads
      // null after a failed compare-and-set.
      do {
         updater = ChannelBuffer.CLOSE_HANDLER;
         if(updater.compareAndSet(channel, null, handler)) {
            return;
         }
      } while(updater.get(channel) == null);

      Object state;
      while(true) {
         state = updater.get(channel);
         UriLoaderAdapter closedMarker = ChannelSymbols.CLOSE_HANDLER_CLOSED;
         // A CLOSED marker means the channel closed before any handler was set. It is swapped for
         // INVOKED, and the handler then runs immediately with the close cause, so it runs at most
         // once.
         if(state != closedMarker) {
            break;
         }

         UriLoaderAdapter invokedMarker = ChannelSymbols.CLOSE_HANDLER_INVOKED;
         do {
            if(updater.compareAndSet(channel, closedMarker, invokedMarker)) {
               handler.invoke(channel.getCloseCause());
               return;
            }
         } while(updater.get(channel) == closedMarker);
      }

      // Any other slot value is a second registration and throws, with a message telling whether
      // the earlier handler already ran.
      if(state == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
         throw new IllegalStateException("Another handler was already registered and successfully invoked");
      }

      throw new IllegalStateException(("Another handler is already registered: " + state).toString());
   }

   @Override
   public final Object tryReceive() {
      return this.continuation.tryReceive();
   }
}
