/*
 * Three static helpers that each return one of their arguments unchanged. withExtractorFlag and
 * withSubtitleParserFactory give back the factory they were passed, whatever the flag or parser
 * factory. withFormat returns the fallback format.
 */
package com.dorvivia.developer.ui.view;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.extractor.text.SubtitleParser;

public abstract class HlsExtractorFactoryUtilsKt {
    public static HlsExtractorFactory withExtractorFlag(HlsExtractorFactory hlsExtractorFactory, boolean multiSession) {
        return hlsExtractorFactory;
    }

    public static Format withFormat(HlsExtractorFactory hlsExtractorFactory, Format fallbackFormat) {
        return fallbackFormat;
    }

    public static HlsExtractorFactory withSubtitleParserFactory(HlsExtractorFactory hlsExtractorFactory, SubtitleParser.Factory subtitleParserFactory) {
        return hlsExtractorFactory;
    }
}
