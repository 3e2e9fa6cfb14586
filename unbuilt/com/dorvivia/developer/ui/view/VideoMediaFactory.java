package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.billing.ViewBridge;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.component.vt.ouw.cf;
import com.bytedance.sdk.component.vt.ouw.mwh;
import com.bytedance.sdk.component.vt.ouw.ouw.ouw_2;
import com.bytedance.sdk.component.vt.ouw.ryl;

import java.util.concurrent.ConcurrentHashMap;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VideoMediaFactory implements ValueProvider2,
        Resolver,
        ModelLoaderFactory,
        DataSourceSetter,
        Marker13 {

    public static VideoMediaFactory instance;
    public final int kind;

    public VideoMediaFactory(int i7) {
        this.kind = i7;
    }

    public static EncryptedConfig fromPurchase(Purchase purchase, String subtitle) {
        byte[] data = {};
        ViewBridge.bridge.getClass();
        RuntimeUtils.checkParameterNotNull(purchase, BufferHelper.decode(data, new byte[]{}));
        EncryptedConfig encryptedConfig = new EncryptedConfig();
        encryptedConfig.title = BufferHelper.decode(new byte[]{},
                new byte[]{});
        encryptedConfig.subtitle = subtitle;
        encryptedConfig.url = purchase.getOrderId();
        encryptedConfig.host = purchase.getPurchaseToken();
        encryptedConfig.timestamp = purchase.getPurchaseTime();
        encryptedConfig.path = purchase.getSignature();
        encryptedConfig.region = purchase.getOriginalJson();
        return encryptedConfig;
    }

    @Override
    public final DataLoader build(LoaderRegistry loaderRegistry) {
        return new UriModelLoader(loaderRegistry.build(Uri.class, ParcelFileDescriptor.class), 0);
    }

    @Override
    public final SuspendingFlow resolve(ResolveInput resolveInput) {
        return new BackPressHandler(new ResourceFetcher(resolveInput, null));
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    public static VideoMediaFactory getInstance(boolean create) {
        VideoMediaFactory videoMediaFactory = instance;
        if (videoMediaFactory != null || !create) {
            return videoMediaFactory;
        }
        VideoMediaFactory videoMediaFactory2 = new VideoMediaFactory(4);
        instance = videoMediaFactory2;
        return videoMediaFactory2;
    }

    @Override
    public final Object getValue() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    public final void validateArguments(ClassReference kClass, List typeArgumentsSerializers) {
        RuntimeUtils.checkParameterNotNull(kClass, "kClass");
        RuntimeUtils.checkParameterNotNull(typeArgumentsSerializers, "typeArgumentsSerializers");
    }

    public final void preloadVideo(Context context, VideoInfoModel videoInfoModel, EventReporter eventReporter) {
        ConcurrentHashMap concurrentHashMap = VideoPreloadRegistry.preloadCache;
        synchronized (VideoPreloadRegistry.class) {
            if (videoInfoModel == null) {
                if (MessageFormatter.debugEnabled) {
                    MessageFormatter.logDebug("Logger", " url\u3001dir and hash is must property   in VideoInfoModel");
                }
            } else {
                ConcurrentHashMap concurrentHashMap2 = VideoPreloadRegistry.preloadCache;
                VideoCacheEntry videoCacheEntry = (VideoCacheEntry) concurrentHashMap2.get(videoInfoModel.key());
                if (videoCacheEntry == null) {
                    videoCacheEntry = new VideoCacheEntry(context, videoInfoModel);
                    concurrentHashMap2.put(videoInfoModel.key(), videoCacheEntry);
                    MessageFormatter.logValues("VideoFileManager", "preloadVideo:  cache size = ", videoInfoModel.maxSize(), videoInfoModel.key());
                }
                if (videoCacheEntry.loading) {
                    synchronized (EventReporter.class) {
                        videoCacheEntry.callbacks.add(eventReporter);
                    }
                } else {
                    videoCacheEntry.callbacks.add(eventReporter);
                    if (videoCacheEntry.file.exists()
                            || (!videoCacheEntry.info.isFullRange()
                                    && (videoCacheEntry.partialFile.length()
                                                    >= videoCacheEntry.info.maxSize()
                                            || videoCacheEntry.info.rangeLimit() > 0
                                                    && videoCacheEntry.partialFile.length()
                                                            >= videoCacheEntry.info.rangeLimit()))) {
                        MessageFormatter.logDebug("VideoPreload", "Cache file is exist");
                        videoCacheEntry.info.state = 1;
                        videoCacheEntry.finish(videoCacheEntry.info, 200);
                        VideoPreloadRegistry.removePreload(videoCacheEntry.info);
                    } else {
                        videoCacheEntry.loading = true;
                        videoCacheEntry.info.state = 0;
                        cf.ouw clientBuilder;
                        if (NetworkConfig.getHttpClient() != null) {
                            clientBuilder = NetworkConfig.getHttpClient().vt();
                        } else {
                            clientBuilder = new cf.ouw((byte) 0);
                        }
                        clientBuilder.ouw(videoCacheEntry.info.timeoutMillis, TimeUnit.MILLISECONDS)
                                .vt(videoCacheEntry.info.connectTimeout, TimeUnit.MILLISECONDS)
                                .lh(videoCacheEntry.info.readTimeout, TimeUnit.MILLISECONDS);
                        cf client = ouw_2.ouw(clientBuilder);
                        ryl.ouw requestBuilder = new ryl.ouw();
                        long start = videoCacheEntry.partialFile.length();
                        int end = videoCacheEntry.info.maxSize();
                        boolean openEnded = videoCacheEntry.info.isFullRange();
                        int rangeLimit = videoCacheEntry.info.rangeLimit();
                        if (rangeLimit > 0) {
                            if (rangeLimit >= videoCacheEntry.info.contentLength()) {
                                openEnded = true;
                            } else {
                                end = rangeLimit;
                            }
                        }
                        requestBuilder.pno = "videoPreload";
                        requestBuilder.ra_3 = 6;
                        if (openEnded) {
                            requestBuilder.ouw("RANGE", "bytes=" + start + "-")
                                    .ouw(videoCacheEntry.info.headerValue())
                                    .ouw("GET", (mwh) null)
                                    .ouw();
                        } else {
                            requestBuilder.ouw("RANGE", "bytes=" + start + "-" + end)
                                    .ouw(videoCacheEntry.info.headerValue())
                                    .ouw("GET", (mwh) null)
                                    .ouw();
                        }
                        client.ouw(requestBuilder.ouw()).ouw(new VideoPreloadCallback(videoCacheEntry, start));
                    }
                }
                MessageFormatter.logValues("VideoFileManager", "preloadVideo:  cache size = ", videoInfoModel.maxSize(), videoInfoModel.key());
            }
        }
        if (MessageFormatter.debugEnabled) {
            MessageFormatter.logDebug("Logger", "Exec clear video cache-- Pre");
        }
        CacheHolder2 cacheHolder2 = RuntimeUtils.pendingSignal;
        if (cacheHolder2 != null) {
            ((PendingPrefsWrite) cacheHolder2).execute();
        }
    }
}
