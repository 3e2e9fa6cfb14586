/*
 * Lets a caller read ahead in an upstream source's buffer without consuming it: bytes are copied
 * from the shared buffer starting at position, which only this peek advances. The segment and
 * segmentPos recorded at creation or on the first read must still match the buffer head on each
 * read. Any consumption through upstream therefore makes later reads fail.
 */
package com.dorvivia.developer.ui.view;

import kotlin.jvm.internal.Intrinsics;

public final class PeekSource implements ByteSource2 {
   public boolean closed;
   public final OutputSink buffer;
   public BufferSegment segment;
   public long position;
   public int segmentPos;
   public final ByteSource upstream;

   public PeekSource(ByteSource upstream) {
      this.upstream = upstream;
      this.buffer = this.upstream.getBuffer();
      this.segment = this.buffer.head;
      BufferSegment head = this.segment;
      int pos;
      if(head != null) {
         pos = head.pos;
      } else {
         // -1 marks a buffer that was empty at creation, and the first read then adopts whatever
         // head exists.
         pos = -1;
      }

      this.segmentPos = pos;
   }

   @Override
   public final TimeoutPolicy timeout() {
      return this.upstream.timeout();
   }

   @Override
   public final long read(OutputSink sink, long byteCount) {
      Intrinsics.checkNotNullParameter(sink, "sink");
      if(byteCount < 0L) {
         String message = TextJoiner.prefixLong(byteCount, "byteCount < 0: ");
         throw new IllegalArgumentException(message.toString());
      } else if(this.closed) {
         throw new IllegalStateException("closed");
      } else {
         BufferSegment expectedSegment = this.segment;
         OutputSink peekBuffer = this.buffer;
         // The peek stays valid only while the upstream head is still the segment seen last.
         boolean valid = true;
         if(expectedSegment != null) {
            valid = false;
            BufferSegment head = peekBuffer.head;
            if(expectedSegment == head) {
               int expectedPos = this.segmentPos;
               Intrinsics.checkNotNull(head);
               if(expectedPos == head.pos) {
                  valid = true;
               }
            }
         }

         if(valid) {
            long count;
            // A zero-byte read returns 0 without touching upstream.
            if(byteCount == 0L) {
               count = 0L;
            } else {
               // Asks upstream to buffer at least one byte beyond what has been peeked. A false
               // result means upstream is exhausted, which is reported as -1.
               if(!this.upstream.request(this.position + 1L)) {
                  return -1L;
               }

               if(this.segment == null) {
                  BufferSegment head = this.buffer.head;
                  if(head != null) {
                     this.segment = head;
                     this.segmentPos = head.pos;
                  }
               }

               // With 10 bytes buffered, position 4 and byteCount 8, count is 6 and position
               // becomes 10. The buffer itself is left intact for upstream readers.
               count = Math.min(byteCount, peekBuffer.size - this.position);
               this.buffer.copyTo(sink, this.position, count);
               this.position += count;
            }

            return count;
         } else {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
         }
      }
   }

   @Override
   public final void close() {
      // Only flags this peek as closed, while upstream stays open.
      this.closed = true;
   }

}
