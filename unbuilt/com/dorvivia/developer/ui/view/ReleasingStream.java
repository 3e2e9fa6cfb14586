/*
 * Wraps a StreamSource so that closing it releases one reader's hold on a DiskCache entry, and
 * removes the entry once it is marked zombie and no readers remain.
 */
package com.dorvivia.developer.ui.view;

import java.io.IOException;

public final class ReleasingStream extends ForwardingStream {
    public boolean closed;
    public final DiskCache cache;
    public final CacheEntry entry;

    public ReleasingStream(StreamSource streamSource, DiskCache diskCache, CacheEntry cacheEntry) {
        super(streamSource);
        this.cache = diskCache;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes the release happen once; a repeated close still closes the
        // delegate but leaves the count alone.
        if (!this.closed) {
            this.closed = true;
            DiskCache diskCache = this.cache;
            CacheEntry cacheEntry = this.entry;
            // The count update and the removal happen while holding the cache's lock.
            synchronized (diskCache) {
                int i = cacheEntry.lockingSourceCount - 1;
                cacheEntry.lockingSourceCount = i;
                // the last reader of a removed entry drops it from the cache
                if (i == 0 && cacheEntry.zombie) {
                    diskCache.removeEntry(cacheEntry);
                }
            }
        }
    }
}
