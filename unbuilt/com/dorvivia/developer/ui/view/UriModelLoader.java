/*
 * Converts a model into the type its delegate loader understands and forwards the width, height
 * and options unchanged.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

/* Model loader that adapts a model before passing it to a delegate loader.
 *   kind=0: maps a String path to a Uri (file path or parsed Uri)
 *   kind=1: wraps a URL into a WrappedUrl
 */
public final class UriModelLoader implements ModelLoader {
    public final int kind;
    public final ModelLoader delegate;

    public UriModelLoader(ModelLoader modelLoader, int i) {
        this.kind = i;
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // Claims every model of the expected type; a model of another type fails the cast with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return true;
            default:
                URL url = (URL) obj;
                return true;
        }
    }

    @Override
    public final RequestHolder buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Uri fromFile;
                if (TextUtils.isEmpty(str)) {
                    fromFile = null;
                } else if (str.charAt(0) == '/') {
                    fromFile = Uri.fromFile(new File(str));
                } else {
                    fromFile = Uri.parse(str);
                    if (fromFile.getScheme() == null) {
                        fromFile = Uri.fromFile(new File(str));
                    }
                }
                // Returns null when no Uri was made or the delegate cannot handle it.
                if (fromFile == null || !this.delegate.handles(fromFile)) {
                    return null;
                }
                return this.delegate.buildLoadData(fromFile, i, i2, options);
            default:
                URL url = (URL) obj;
                // URL models are always forwarded, wrapped, without asking the delegate's
                // handles().
                return this.delegate.buildLoadData(new WrappedUrl(url), i, i2, options);
        }
    }
}
