/*
 * Passes reads through to the wrapped source, never asking for more than bytesRemaining and
 * counting down what was delivered. Reaching zero completes the exchange; an end of stream before
 * that cancels the transport and raises ProtocolException. Closing early with bytes left cancels
 * and completes only when the timed wait fails.
 */
package com.dorvivia.developer.ui.view;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/** A body source with a fixed length specified in advance. */
public final class FixedLengthSource extends ForwardingSource {
   public final Exchange connection;
   public long bytesRemaining;

   public FixedLengthSource(Exchange exchange, long bytesRemaining) {
      super(exchange);
      Intrinsics.checkNotNullParameter(exchange, "this$0");
      this.connection = exchange;
      this.bytesRemaining = bytesRemaining;
      // A zero-length body completes at once, so the exchange finishes even if read is never
      // called.
      if (this.bytesRemaining == 0L)
         this.completeExchange();
   }

   @Override
   public long read(OutputSink sink, long byteCount) {
      try {
         Intrinsics.checkNotNullParameter(sink, "sink");
         if (byteCount < 0) {
            String concat = Checks.concat(byteCount, "byteCount < 0: ");
            throw new IllegalArgumentException(concat.toString());
         } else if (this.closed) {
            throw new IllegalStateException("closed");
         } else if (this.bytesRemaining == 0L) {
            // Once every declared byte has been delivered, further reads report end of stream
            // without touching the underlying source.
            return -1L;
         } else {
            // Caps the request at what is left: with 100 bytes remaining and 8192 requested, only
            // 100 are asked for.
            long read = super.read(sink, Math.min(this.bytesRemaining, byteCount));
            if (read == -1L) {
               ((Transport) this.connection.transport).cancel();
               ProtocolException exception = new ProtocolException("unexpected end of stream");
               this.completeExchange();
               throw exception;
            } else {
               // Reading 40 of 100 leaves 60; the exchange completes on the read that brings this
               // to zero.
               this.bytesRemaining -= read;
               if (this.bytesRemaining == 0L)
                  this.completeExchange();

               return read;
            }
         }
      } catch (Throwable undeclared) {
         // Argument, state and protocol failures all leave read unchanged through this call.
         throw rethrow(undeclared);
      }
   }

   @Override
   public void close() {
      if (!this.closed) {
         if (this.bytesRemaining != 0L && !Timeouts.awaitWithTimeout(this, TimeUnit.MILLISECONDS)) {
            ((Transport) this.connection.transport).cancel();
            this.completeExchange();
         }

         // Set whether or not the wait succeeded, so later calls to close do nothing.
         this.closed = true;
      }

   }

   // Rethrows checked exceptions without declaring them on read().
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
