/*
 * Queued task that sends one window update for a stream index and position through its
 * connection's writer.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public final class WriteTask extends QueuedTask {
   public final StreamConnection owner;
   public final int index;
   public final long position;

   @Override
   public final long runTask() {
        StreamConnection connection = this.owner;
        try {
            connection.writer.writeWindowUpdate(this.index, this.position);
        } catch (IOException e) {
            connection.failConnection(e);
        }

        return -1L;
    }

   public WriteTask(String name, StreamConnection owner, int index, long position) {
      super(name, true);
      this.owner = owner;
      this.index = index;
      this.position = position;
   }
}
