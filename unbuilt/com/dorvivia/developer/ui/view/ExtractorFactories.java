/*
 * Static helpers around a media3 ExtractorsFactory. extractFrom ignores the uri and headers and
 * returns the factory's createExtractors result. Both with-methods return the same factory
 * unchanged, and emptyExtractors returns a zero-length array.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public abstract class ExtractorFactories {
    public static Extractor[] extractFrom(ExtractorsFactory extractorsFactory, Uri uri, Map responseHeaders) {
        return extractorsFactory.createExtractors();
    }

    /**
     * Neither the flag nor the parser factory changes the factory that is returned.
     */
    public static ExtractorsFactory withOptions(ExtractorsFactory extractorsFactory, boolean enabled) {
        return extractorsFactory;
    }

    public static ExtractorsFactory withSubtitleParser(ExtractorsFactory extractorsFactory, SubtitleParser.Factory subtitleParserFactory) {
        return extractorsFactory;
    }

    public static Extractor[] emptyExtractors() {
        return new Extractor[0];
    }
}
