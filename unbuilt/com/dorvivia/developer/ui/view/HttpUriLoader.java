/*
 * Accepts Uri models with an http or https scheme and loads them by wrapping the Uri's string form
 * in a UrlModel for the delegate loader.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Passes http and https URIs on to a URL-based loader.
 */
public final class HttpUriLoader implements aL {
    public static final Set supportedSchemes = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public final aL delegate;

    public HttpUriLoader(aL urlLoader) {
        this.delegate = urlLoader;
    }

    @Override
    public boolean a(Object model) {
        // The match is case-sensitive, and a Uri without a scheme gives null, which the set never
        // contains.
        return supportedSchemes.contains(((Uri) model).getScheme());
    }

    @Override
    public RequestHolder b(Object model, int width, int height, LoadOptions options) {
        Uri sourceUri = (Uri) model;
        UrlModel urlModel = new UrlModel(sourceUri.toString());
        return delegate.b(urlModel, width, height, options);
    }
}
