/*
 * Holds one shared pool of connections that calls can reuse when a connection is eligible for
 * their address and routes. getInstance builds the pool lazily under the class lock, with a queue
 * of connections and a cleanup task, and tryAcquire walks that queue and gives the first fitting
 * connection to the call. pruneLeaks drops allocation references whose referents have been
 * cleared, logs each one as a leaked response body, and closes the connection to new exchanges.
 */
package com.dorvivia.developer.ui.view;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPool {
    public static ConnectionPool instance;
    public static final long[] EMPTY_LONGS = new long[0];
    /**
     * Set to 1000 by getInstance; pruneLeaks backdates idleAtNanos by this amount.
     */
    public long keepAliveDurationNs;
    public Object executor;
    public Object cleanupQueue;
    public Object connections;

    /**
     * Synchronized on the class, so only one pool is built even when threads race here.
     */
    public static synchronized ConnectionPool getInstance() {
        if (instance == null) {
            ConnectionPool connectionPool = new ConnectionPool();
            connectionPool.keepAliveDurationNs = 1000L;
            // tryAcquire iterates connections as a ConcurrentLinkedQueue; the CleanupRunnable is
            // kept in cleanupQueue.
            connectionPool.cleanupQueue = new CleanupRunnable(connectionPool);
            connectionPool.connections = new ConcurrentLinkedQueue();
            instance = connectionPool;
        }
        return instance;
    }

    public boolean tryAcquire(KeywordStore keywordStore, Call call, List list, boolean requireMultiplexed) {
        Intrinsics.checkNotNullParameter(call, "call");
        Iterator iterator = ((ConcurrentLinkedQueue) this.connections).iterator();
        while (iterator.hasNext()) {
            RealConnection realConnection = (RealConnection) iterator.next();
            Intrinsics.checkNotNullExpressionValue(realConnection, "connection");
            synchronized (realConnection) {
                // When requireMultiplexed is true, only connections with an http2Connection
                // qualify; both tests run under the connection's lock, so its state cannot change
                // in the middle of the check.
                if (!requireMultiplexed || realConnection.http2Connection != null) {
                    if (realConnection.isEligible$okhttp(keywordStore, list)) {
                        // Stops at the first match, so queue order decides which connection is
                        // reused.
                        call.connectionAcquired(realConnection);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int pruneLeaks(RealConnection realConnection, long now) {
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        ArrayList allocations = realConnection.allocations;
        int i = 0;
        // i advances only past live references, because removing at i shifts the next element into
        // that slot.
        while (i < allocations.size()) {
            Reference reference = (Reference) allocations.get(i);
            if (reference.get() != null) {
                i++;
            } else {
                ConnectionReference connectionReference = (ConnectionReference) reference;
                String message = "A connection to " + realConnection.route.address.url + " was leaked. Did you forget to close a response body?";
                Platform platform = Platform.INSTANCE;
                Platform.INSTANCE.logCloseableLeak(message, connectionReference.callStackTrace);
                allocations.remove(i);
                realConnection.noNewExchanges = true;
                if (allocations.isEmpty()) {
                    // With no allocations left, idleAtNanos is set one keep-alive period in the
                    // past, e.g. now 5000 ns gives 4000 ns, so the connection already looks idle
                    // past its limit.
                    realConnection.idleAtNanos = now - this.keepAliveDurationNs;
                    return 0;
                }
            }
        }
        // Number of allocations still alive.
        return allocations.size();
    }
}
