/*
 * One class stands in for many single-method media3, RxJava, Unity bridge and app interfaces, and
 * classId picks the behaviour for the methods that switch on it. createExtractors(),
 * getOutputTextFormat and apply branch on classId. The factory, subtitle and HLS methods hand off
 * to helper classes with this instance as the argument. An instance only makes sense through the
 * interface its classId was made for: apply with an unlisted id falls through to Format.fromBundle
 * and casts its argument to Bundle.
 */
package com.dorvivia.developer.ui.view;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;

import com.dorvivia.developer.MyApp;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaExtractorFactory implements Mapper, ChunkExtractor.Factory, ProgressiveMediaExtractor.Factory, HlsExtractorFactory, ValueMapper, ExtractorsFactory, Id3Decoder.FramePredicate, io.reactivex.functions.Consumer, io.reactivex.functions.Function, FrameCallback, ServiceKeys, IInvocationCallbackInvoker, ListenerSet.Event {
    // Selects which of the bundled behaviours this instance performs
    public final int classId;

    /**
     * Stores the id without checking it, so any int is accepted and an unlisted id takes each
     * switch's default branch.
     */
    public MediaExtractorFactory(int i) {
        this.classId = i;
    }

    /**
     * Same as the one-argument constructor; the marker argument is ignored.
     */
    public MediaExtractorFactory(int i, DefaultConstructorMarker marker) {
        this.classId = i;
    }

    @Override
    public Priority getPriority() {
        return Priorities.DEFAULT;
    }

    /**
     * Called with a Player.Listener, and forwards onRenderedFirstFrame to it.
     */
    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Returns Mp3Extractor.b's answer for the five ints unchanged, serving as the Id3Decoder frame
     * predicate.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public void accept(Object obj) {
        switch (this.classId) {
            case 13:
                Throwable it = (Throwable) obj;
                Bitmap bitmap = MyApp.cachedBitmap;
                return;
            case 15:
                Preferences preferences = (Preferences) obj;
                return;
            case 16:
                Throwable it2 = (Throwable) obj;
                return;
            case 17:
                Preferences preferences2 = (Preferences) obj;
                return;
            case 18:
                Throwable it3 = (Throwable) obj;
                return;
            default:
                Throwable it4 = (Throwable) obj;
                return;
        }
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * The HLS subtitle settings return whatever HlsExtractorFactoryUtilsKt builds from this
     * instance; this object itself is not changed here.
     */
    @Override
    public HlsExtractorFactory setSubtitleParserFactory_2(SubtitleParser.Factory factory) {
        return HlsExtractorFactoryUtilsKt.withSubtitleParserFactory(this, factory);
    }

    @Override
    public HlsExtractorFactory experimentalParseSubtitlesDuringExtraction_2(boolean z) {
        return HlsExtractorFactoryUtilsKt.withSubtitleParsing(this, z);
    }

    /**
     * For example, new MediaExtractorFactory(12).createExtractors() returns Mp4Extractor.c(), and
     * any id other than 9, 12 or 19 yields PsExtractor.a().
     */
    @Override
    public Extractor[] createExtractors() {
        switch (this.classId) {
            case 9:
                return Mp3Extractor.a();
            case 12:
                return Mp4Extractor.c();
            case 19:
                return OggExtractor.a();
            default:
                return PsExtractor.a();
        }
    }

    /**
     * These create methods return MediaParser-based extractors from the media3 helpers, whatever
     * the classId.
     */
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    /**
     * These three ExtractorsFactory methods pass this instance to ExtractorFactories, whatever the
     * classId.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.classId) {
        }
        return ExtractorFactories.createExtractors(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        switch (this.classId) {
        }
        return ExtractorFactories.withOptions(this, z);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        switch (this.classId) {
        }
        return ExtractorFactories.withSubtitleParser(this, factory);
    }

    /**
     * The chunk-side counterparts hand this instance to ChunkExtractorFactories.
     */
    @Override
    public ChunkExtractor.Factory setSubtitleParserFactory_3(SubtitleParser.Factory factory) {
        return ChunkExtractorFactories.withSubtitleParserFactory(this, factory);
    }

    /**
     * Only classId 5 uses the chunk helper; every other id, including those meant for extraction
     * or mapping, uses the HLS helper.
     */
    @Override
    public Format getOutputTextFormat(Format format) {
        switch (this.classId) {
            case 5:
                return ChunkExtractorFactories.withFormat(this, format);
            default:
                return HlsExtractorFactoryUtilsKt.withFormat(this, format);
        }
    }

    @Override
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override
    public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean z) {
        return ChunkExtractorFactories.withExtractorFlag(this, z);
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    /**
     * Maps one value according to classId. The argument must be of the type its case casts to, or
     * a ClassCastException is thrown.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.classId) {
            case 0:
                return MediaExtractorCompat.a((Extractor) obj);
            // Cases 1 to 4 convert StreamKey and SubtitleConfiguration to and from Bundle; cases
            // 27 and 28 and the default do the same for Timeline windows, Timeline periods and
            // Format.
            case 1:
                return ((StreamKey) obj).toBundle();
            case 2:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 3:
                return StreamKey.fromBundle((Bundle) obj);
            case 4:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 8:
                DelegateHolder arg1 = (DelegateHolder) obj;
                ObjectWriter objectWriter = TypeRegistry.registry;
                // getClass throws NullPointerException if the registry is null, before any stream
                // is made.
                objectWriter.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException is caught here, so the bytes written up to the failure are
                // returned.
                try {
                    objectWriter.write(arg1, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 11:
                return Mp4Extractor.a((Track) obj);
            case 14:
                Preferences prefsIn = (Preferences) obj;
                Intrinsics.checkNotNullParameter(prefsIn, "prefsIn");
                // Clears hasNewNumberSearchHistoryKey on a mutable copy. A true value becomes
                // false, while false or an absent key (null) is left as it is, and a
                // PreferencesResult is returned in every case.
                MutablePreferences mutablePrefs = prefsIn.toMutablePreferences();
                Preferences.Key key = PreferenceKeys.hasNewNumberSearchHistoryKey;
                Boolean bool = (Boolean) mutablePrefs.get(key);
                if (Boolean.TRUE.equals(bool)) {
                    mutablePrefs.set(key, Boolean.FALSE);
                }
                return new PreferencesResult(mutablePrefs, 2);
            case 21:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads rows from the cursor's current position to the end without closing the
                // cursor; each row becomes a KeyedEntry.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    // Column 1 is required: a null ends the whole mapping with
                    // NullPointerException and drops the entries already read.
                    if (string == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    // Column 2 is an int handed to EventPriorities.fromValue. Column 3, when
                    // present, is Base64 text decoded with the default flags (0); otherwise the
                    // entry gets null.
                    EventPriority fromValue = EventPriorities.fromValue(cursor.getInt(2));
                    String string2 = cursor.getString(3);
                    // For example, a row ("x", 0, null) gives KeyedEntry("x", null,
                    // EventPriorities.fromValue(0)); a non-null column 3 string is decoded first.
                    arrayList.add(new KeyedEntry(string, string2 != null ? Base64.decode(string2, 0) : null, fromValue));
                }
                return arrayList;
            case 27:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 28:
                return Timeline.Period.fromBundle((Bundle) obj);
            default:
                return Format.fromBundle((Bundle) obj);
        }
    }
}
