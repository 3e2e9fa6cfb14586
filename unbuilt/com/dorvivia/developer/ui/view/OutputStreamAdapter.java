/*
 * OutputStream view of an OutputSink. Single bytes and byte ranges go straight to the target,
 * while close() and flush() do nothing, so closing this stream leaves the target open.
 */
package com.dorvivia.developer.ui.view;

import java.io.OutputStream;

public final class OutputStreamAdapter extends OutputStream {
   public final OutputSink target;

   public OutputStreamAdapter(OutputSink target) {
      this.target = target;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final String toString() {
      // Example: a target printing as "sink" gives "sink.outputStream()".
      return this.target + ".outputStream()";
   }

   @Override
   public final void write(int data) {
      this.target.writeByte(data);
   }

   @Override
   public final void write(byte[] data, int offset, int byteCount) {
      this.target.write(data, offset, byteCount);
   }
}
