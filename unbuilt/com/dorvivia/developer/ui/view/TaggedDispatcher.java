package com.dorvivia.developer.ui.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.abt.component.AbtRegistrar;
import com.vungle.ads.internal.ui.AdActivity;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.Set;

/**
 * One class stands in for many small callbacks; kind picks the behaviour in apply, accept,
 * buildComponent, createExtractors and getConstructor, while the other methods ignore it.
 */
public final class TaggedDispatcher implements TaskMapper, ExtractorsFactory, OnApplyWindowInsetsListener, PairCallback, io.reactivex.functions.Function, Function, BitmapFactoryImageDecoder.BitmapDecoder, Mapper, CacheKeyFactory, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference {
    public final int kind;

    public TaggedDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        // Any kind not listed falls through to SelectionOverride.fromBundle, so an unlisted kind
        // casts its input to Bundle and throws ClassCastException for other types.
        switch (this.kind) {
            case 7: {
                Lifecycle.Event event = (Lifecycle.Event) obj;
                Lifecycle.Event event2;
                // Maps an upward lifecycle event to the matching downward one.
                switch (event) {
                    case ON_CREATE:
                        event2 = Lifecycle.Event.ON_DESTROY;
                        break;
                    case ON_START:
                        event2 = Lifecycle.Event.ON_STOP;
                        break;
                    case ON_RESUME:
                        event2 = Lifecycle.Event.ON_PAUSE;
                        break;
                    // ON_PAUSE maps to ON_STOP, the next downward step, not to its own reverse.
                    case ON_PAUSE:
                        event2 = Lifecycle.Event.ON_STOP;
                        break;
                    default:
                        throw new LifecycleEndedException("Lifecycle has ended! Last event was " + event);
                }
                return event2;
            }
            case 8:
                return AppLovinNativeAdImpl.t((com.applovin.impl.h5) obj);
            case 10:
                return BundledExtractorsAdapter.a((Extractor) obj);
            case 12:
                return ((Cue) obj).toSerializableBundle();
            case 13:
                return Cue.fromBundle((Bundle) obj);
            case 14:
                return ((Cue) obj).toBinderBasedBundle();
            case 15:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 23:
                return ((TrackGroupArray) obj).toBundle();
            case 24:
                return ((DefaultTrackSelector.SelectionOverride) obj).toBundle();
            case 25:
                return TrackGroupArray.fromBundle((Bundle) obj);
            default:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) obj);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kind 18 reports keys removed and 19 keys loaded; every other kind reports keys restored.
        switch (this.kind) {
            case 18:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 19:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            default:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
        }
    }

    @Override
    public Object buildComponent(ComponentContainer componentContainer) {
        // Kind 0 defers to AbtRegistrar; every other kind builds a RegistrationAggregator from all
        // ComponentRegistration entries.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            default:
                Set o = componentContainer.allOf(ComponentRegistration.class);
                // Lazily creates the shared handler with double-checked locking.
                BackPressHandler instance = BackPressHandler.instance;
                if (instance == null) {
                    synchronized (BackPressHandler.class) {
                        // Re-reading inside the lock keeps two threads from both creating a
                        // handler after both saw null.
                        instance = BackPressHandler.instance;
                        if (instance == null) {
                            instance = new BackPressHandler(0);
                            BackPressHandler.instance = instance;
                        }
                    }
                }
                // Every aggregator built here shares the same handler instance.
                return new RegistrationAggregator(o, instance);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 1 yields AC-3, 2 AC-4, 5 ADTS, and any other kind AMR extractors.
        switch (this.kind) {
            case 1:
                return Ac3Extractor.a();
            case 2:
                return Ac4Extractor.a();
            case 5:
                return AdtsExtractor.a();
            default:
                return AmrExtractor.a();
        }
    }

    @Override
    public Constructor getConstructor() {
        switch (this.kind) {
            // Only kind 21 uses DefaultExtractorsFactory.a; all other kinds use b.
            case 21:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.n0((AnalyticsListener) obj, flagSet);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AdActivity.a(view, windowInsetsCompat);
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        RendererCapabilityDefaults.notifyChanged(this, renderer);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }

    @Override
    public Bitmap decode(byte[] bArr, int i) {
        return BitmapFactoryImageDecoder.Factory.a(bArr, i);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        // The remaining ExtractorsFactory methods pass this instance to shared defaults, so they
        // keep the same kind-based extractor selection.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return DefaultCacheKeys.forDataSpec(dataSpec);
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViews.previewSurface(i, i2);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public void release() {
        // Release goes to a shared helper and ignores kind.
        EmptyDrmSessions.release();
    }
}
