/*
 * Combines several model loaders into one. A model counts as handled when any member handles it.
 * Loading asks every handling member for load data and merges their callbacks into one
 * MultiFetcher that shares the given pool.
 */
package com.dorvivia.developer.ui.view;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class MultiModelLoader implements ModelLoader {
    public final ArrayList modelLoaders;
    public final ObjectPool pool;

    public MultiModelLoader(ArrayList arrayList, ObjectPool pool) {
        this.modelLoaders = arrayList;
        this.pool = pool;
    }

    @Override
    public boolean handles(Object model) {
        // Stops at the first loader that handles the model; an empty list gives false.
        Iterator<ModelLoader> iterator = modelLoaders.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RequestHolder buildLoadData(Object model, int width,
                                       int height, EncodeOptions encodeOptions) {
        ArrayList arrayList = this.modelLoaders;
        ArrayList callbacks = new ArrayList(arrayList.size());
        RequestHolder holder = null;
        SourceKey request = null;
        // Loaders that handle the model but return null are skipped, and request is overwritten
        // each time, so the last non-null result's request wins; e.g. if A and B both return data,
        // the fetcher gets [A.callback, B.callback] and B's request.
        for (int index = 0; index < arrayList.size(); index++) {
            ModelLoader loader = (ModelLoader) arrayList.get(index);
            if (loader.handles(model)) {
                RequestHolder loadData = loader.buildLoadData(model, width, height, encodeOptions);
                if (loadData != null) {
                    callbacks.add(loadData.callback);
                    request = loadData.request;
                }
            }
        }
        // Returns null when no loader produced load data.
        if (!callbacks.isEmpty() && request != null) {
            return new RequestHolder(request, new MultiFetcher(callbacks, this.pool));
        }
        return holder;
    }

    @Override
    public String toString() {
        ArrayList newArrayList = modelLoaders;
        StringBuilder append = new StringBuilder();
        return append.append("MultiModelLoader{modelLoaders=").append(Arrays.toString(newArrayList.toArray())).append('}').toString();
    }
}
