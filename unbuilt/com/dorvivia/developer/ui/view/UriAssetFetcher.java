/*
 * Abstract loader that opens data from an app asset (type 0, with an AssetManager source and an
 * asset path key) or from a content URI (any other type, with a ContentResolver source and a Uri
 * key). loadData opens the data through the subclass hook, stores it in result and passes it to
 * the callback. cleanup later closes that stored resource. Subclasses provide only the open and
 * close operations.
 */
package com.dorvivia.developer.ui.view;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriAssetFetcher implements Callback2 {

    public final Object source;
    public final Comparable key;
    public Object result;
    public final int type;

    public UriAssetFetcher(int type, Comparable comparable, Object source) {
        this.type = type;
        this.source = source;
        this.key = comparable;
    }


    @Override
    public final void cleanup() {
        // Both branches close result in the same way, and an IOException from closing is ignored.
        if (this.type == 0) {
            Object result = this.result;
            if (result != null) {
                try {
                    closeResource(result);
                } catch (IOException unused) {
                }
            }

        } else {
            Object result = this.result;
            if (result != null) {
                try {
                    closeResource(result);
                } catch (IOException unused) {
                }
            }
        }
    }

    @Override
    public final void loadData(FetchPriority priority, FetchCallback callback) {

        if (this.type == 0) {
            try {
                Object asset = openAsset((AssetManager) this.source, (String) this.key);
                // Stored before the callback runs, so cleanup can close it even if the callback
                // throws.
                this.result = asset;
                callback.onDataReady(asset);
            } catch (IOException e) {
                // An open failure is reported through onLoadFailed rather than thrown, and result
                // keeps its previous value.
                callback.onLoadFailed(e);
            }

        } else {
            try {

                Uri uri = (Uri) this.key;
                Object openUri = openUri((ContentResolver) this.source, uri);
                this.result = openUri;
                callback.onDataReady(openUri);
            } catch (FileNotFoundException e) {
                // This branch catches only FileNotFoundException, the exception openUri declares.
                callback.onLoadFailed(e);
            }
        }
    }

    /**
     * Does nothing; in the code here, opening and the callback both complete inside the loadData
     * call.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final int getDataSource() {
        // Returns 1 for both types.
        return this.type == 0 ? 1 : 1;
    }


    public abstract void closeResource(Object obj) throws IOException;

    public abstract Object openUri(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract Object openAsset(AssetManager assetManager, String str) throws IOException;

}
