/*
 * Returns the given URI unchanged and ignores the resolver.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public abstract class UriResolvers {
    public static Uri resolve(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
