/*
 * Keeps a process-wide map of preload tasks keyed by preload key. removePreload takes a task out
 * and sets its cancelled flag, and it logs the size and key even when no task was found.
 */
package com.dorvivia.developer.ui.view;

import java.util.concurrent.ConcurrentHashMap;

public abstract class VideoPreloadRegistry {
    public static final ConcurrentHashMap preloadCache = new ConcurrentHashMap();

    public static synchronized void removePreload( VideoPreloadModel preload) {
        PreloadTask videoPreload = (PreloadTask) preloadCache.remove(preload.key());
        if (videoPreload != null) {
            videoPreload.cancelled = true;
        }
        MessageFormatter.debug("VideoFileManager", "removePreload:  cache size = ", preload.size(), preload.key());
    }
}
