/*
 * Builds a new ExtractorSession for each create call from the input and listener. It also hands
 * over the factory itself, whose host field is the ExtractorHost given to the constructor.
 */
package com.dorvivia.developer.ui.view;

public final class ExtractorFactory implements ExtractorProvider {
    public final ExtractorHost host;

    public ExtractorFactory(String str, ExtractorHost extractorHost) {
        this.host = extractorHost;
    }

    @Override // com.dorvivia.developer.ui.view.ExtractorProvider
    public final ExtractorHandle create(SourceInput input, SourceHints hints, SourceListener listener) {
        return new ExtractorSession(input, listener, this);
    }
}
