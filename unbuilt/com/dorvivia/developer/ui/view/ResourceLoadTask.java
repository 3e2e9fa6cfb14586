/*
 * Holds everything one resource load needs so it can run later. run resolves the Context from a
 * WeakReference and calls the loader with text index 1 from the params' TextProvider, the params'
 * options, label and mode, and the stored callback and listener.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class ResourceLoadTask implements Runnable {
    public final ResourceLoader loader;
    public final WeakReference contextRef;
    public final LoadParams params;
    public final LoadCallback callback;
    public final LoadListener listener;

    public ResourceLoadTask(ResourceLoader resourceLoader, WeakReference weakReference, LoadParams loadParams, LoadCallback loadCallback, LoadListener loadListener) {
        this.loader = resourceLoader;
        this.contextRef = weakReference;
        this.params = loadParams;
        this.callback = loadCallback;
        this.listener = loadListener;
    }

    @Override
    public final void run() {
        // The reference may be cleared by now, in which case null is passed to load as the
        // context.
        Context context = (Context) this.contextRef.get();
        LoadParams loadParams = this.params;
        this.loader.load(context, ((TextProvider) loadParams.provider).getText(1), loadParams.options, (String) loadParams.label, loadParams.mode, this.callback, this.listener);
    }
}
