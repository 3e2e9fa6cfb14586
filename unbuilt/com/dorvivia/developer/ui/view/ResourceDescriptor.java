/*
 * Bundles a URL, its RequestConfig and a tag; each final field is set once in the constructor.
 */
package com.dorvivia.developer.ui.view;

import java.net.URL;

public final class ResourceDescriptor {
    public final URL url;
    public final RequestConfig config;
    public final String tag;

    public ResourceDescriptor(URL url, RequestConfig config, String tag) {
        this.url = url;
        this.config = config;
        this.tag = tag;
    }
}
