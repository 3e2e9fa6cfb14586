/*
 * Steps through each pairing of a source key with a resource class and looks up that pairing's
 * file in the disk cache. For a cached file it tries the model loaders registered for that file
 * until one yields load data whose data class has a load path, and starts that fetch with this
 * object as the callback. onLoadSuccess and onLoadFailed then forward the result to the listener
 * with code 4. pathIndex, sourceIndex, loaders and loaderIndex persist between calls, so each call
 * to advanceLoadPath resumes with the next loader or pairing. cancel stops the active fetcher, if
 * any.
 */
package com.dorvivia.developer.ui.view;

import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiLoadPathIterator implements FetchGenerator, FetchCallback {
    public final LoadListener callback;
    public Request2 currentSource;
    public CacheKey dataRequest;
    public File cacheFile;
    public List loaders;
    public int loaderIndex;
    public volatile RequestHolder loadData;
    public final LoadHelper request;
    public int sourceIndex;

    /**
     * Starts at -1 so that the first increment selects resource class 0 for source 0.
     */
    public int pathIndex = -1;

    public MultiLoadPathIterator(LoadHelper helper, LoadListener listener) {
        this.request = helper;
        this.callback = listener;
    }

    @Override
    public final boolean advanceLoadPath() {
        ArrayList cacheKeys = this.request.getCacheKeys();
        // With no source keys there is nothing to look up.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        LoadHelper helper = this.request;
        LoaderRegistry registry = helper.context.registry;
        Class<?> modelClass = helper.model.getClass();
        Class<?> resourceClass = helper.resourceClass;
        Class<?> transcodeClass = helper.transcodeClass;
        TaskQueue taskQueue = registry.resourceClassCache;
        // Takes a reusable key out of the cache's slot, leaving the slot empty, or builds a new
        // key; then it fills in the model, resource and transcode classes.
        TypeKey typeKey = (TypeKey) ((AtomicReference) taskQueue.keyRef).getAndSet(null);
        TypeKey key = typeKey;
        if (typeKey == null) {
            key = new TypeKey(modelClass, resourceClass, transcodeClass);
        } else {
            key.first = modelClass;
            key.second = resourceClass;
            key.third = transcodeClass;
        }
        List list = null;
        // The map lookup is synchronized; afterwards the key goes back into the slot for the next
        // call.
        synchronized (((ArrayMap) taskQueue.cache)) {
            List list2 = (List) ((ArrayMap) taskQueue.cache).get(key);
            if (list2 != null) {
                list = list2;
            }
        }
        ((AtomicReference) taskQueue.keyRef).set(key);
        List resourceClasses = list;
        // On a miss, gathers each resource class that a decoder produces from one of the model's
        // data classes and that a transcoder can turn into the transcode class. Duplicates are
        // skipped and the read-only result is cached.
        if (list == null) {
            resourceClasses = new ArrayList();
            Iterator it = registry.modelLoaders.getDataClasses(modelClass).iterator();
            while (it.hasNext()) {
                Class<?> dataClass = (Class<?>) it.next();
                Iterator it2 = registry.decoders.getResourceClasses(dataClass, resourceClass).iterator();
                while (it2.hasNext()) {
                    Class registeredResourceClass = (Class) it2.next();
                    List transcodeClasses = registry.transcoders.getTranscodeClasses(registeredResourceClass, transcodeClass);
                    if (!transcodeClasses.isEmpty() && !resourceClasses.contains(registeredResourceClass)) {
                        resourceClasses.add(registeredResourceClass);
                    }
                }
            }
            registry.resourceClassCache.put(modelClass, resourceClass, transcodeClass, Collections.unmodifiableList(resourceClasses));
        }
        if (resourceClasses.isEmpty()) {
            // Finding no path is tolerated only when a File is requested; for any other transcode
            // class it is an error.
            if (File.class.equals(this.request.transcodeClass)) {
                return false;
            }
            StringBuilder sb = new StringBuilder("Failed to find any load path from ");
            sb.append(this.request.model.getClass());
            sb.append(" to ");
            sb.append(this.request.transcodeClass);
            throw new IllegalStateException(sb.toString());
        }
        // The current file's loaders are drained before moving on, and each loader is consumed
        // even when it yields nothing usable.
        while (true) {
            List list3 = this.loaders;
            if (list3 != null) {
                if (this.loaderIndex < list3.size()) {
                    this.loadData = null;
                    boolean z = false;
                    while (!z && this.loaderIndex < this.loaders.size()) {
                        ModelLoader modelLoader = (ModelLoader) this.loaders.get(this.loaderIndex);
                        this.loaderIndex++;
                        File file = this.cacheFile;
                        LoadHelper helper2 = this.request;
                        int width = helper2.width;
                        int height = helper2.height;
                        Options options = helper2.options;
                        this.loadData = modelLoader.buildLoadData(file, width, height, options);
                        // A loader counts only if it returns load data and its fetcher's data
                        // class has a load path; the fetch then reports back through this object's
                        // callback methods.
                        if (this.loadData != null && this.request.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            this.loadData.fetcher.loadData(this.request.priority, this);
                            z = true;
                        }
                    }
                    // When the remaining loaders run out with no match, this returns false rather
                    // than trying further pairings in the same call.
                    return z;
                }
            }
            // The resource class advances first and the source key second; e.g. with 2 keys and 3
            // classes the order is (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and the call after that
            // returns false.
            int i3 = this.pathIndex + 1;
            this.pathIndex = i3;
            if (i3 >= resourceClasses.size()) {
                int i4 = this.sourceIndex + 1;
                this.sourceIndex = i4;
                if (i4 >= cacheKeys.size()) {
                    return false;
                }
                this.pathIndex = 0;
            }
            Request2 sourceKey = (Request2) cacheKeys.get(this.sourceIndex);
            Class<?> pathResourceClass = (Class) resourceClasses.get(this.pathIndex);
            ResourceTransform transformation = this.request.getTransformation(pathResourceClass);
            LoadHelper helper3 = this.request;
            this.dataRequest = new CacheKey(helper3.context.arrayPool, sourceKey, helper3.signature, helper3.width, helper3.height, transformation, pathResourceClass, helper3.options);
            File file2 = helper3.diskCacheProvider.getDiskCache().get(this.dataRequest);
            this.cacheFile = file2;
            // On a cache miss, loaders keep their old list with loaderIndex already past its end,
            // so the loop moves to the next pairing.
            if (file2 != null) {
                // currentSource changes only on a hit, so it names the source whose cached file is
                // being loaded.
                this.currentSource = sourceKey;
                this.loaders = this.request.context.registry.getModelLoaders(file2);
                this.loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so a concurrent reassignment cannot change the fetcher
        // between the check and the call.
        RequestHolder loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // A failure reports the CacheKey, while a success reports the source key; both read
        // loadData as set by the fetch that was started.
        this.callback.onFetchFailed(this.dataRequest, exc, this.loadData.fetcher, 4);
    }

    @Override
    public final void onLoadSuccess(Object obj) {
        this.callback.onFetchReady(this.currentSource, obj, this.loadData.fetcher, 4, this.dataRequest);
    }
}
