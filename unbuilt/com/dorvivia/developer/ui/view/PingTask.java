/*
 * Watchdog for one stream that, when it fires, cancels the stream and then sends a ping on the
 * shared connection unless one is already unanswered. checkTimeout turns a watchdog exit into a
 * SocketTimeoutException.
 */
package com.dorvivia.developer.ui.view;

import java.net.SocketTimeoutException;

public final class PingTask extends TimeoutWatchdog {
    public final StreamHandle connection;
    public PingTask(StreamHandle stream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "this$0");
        this.connection = stream;
    }
    @Override
    public void runPing() {
        StreamHandle stream = this.connection;
        stream.closeLater(StreamErrorCode.CANCEL);
        MultiplexedConnection multiplexed = stream.connection;
        synchronized (multiplexed) {
            long received = multiplexed.pongsReceived;
            long sent = multiplexed.pingsSent;
            // A ping still waiting for its pong means a liveness check is already running, so no
            // second one is queued.
            if (received < sent) {
                return;
            }
            multiplexed.pingsSent = sent + 1;
            // Gives the pong one second (1,000,000,000 ns) to arrive.
            multiplexed.pongDeadlineNanos = System.nanoTime() + 1000000000;
        }
        multiplexed.taskQueue.schedule(new NamedTask(Intrinsics.concatWith(" ping", multiplexed.name), multiplexed, 1), 0L);
    }

    public final void checkTimeout() {
        try {
            if (exit()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            // The catch also receives the timeout itself and rethrows every throwable unchanged
            // and unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
