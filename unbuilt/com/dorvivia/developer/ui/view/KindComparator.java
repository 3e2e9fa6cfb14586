package com.dorvivia.developer.ui.view;

import android.net.wifi.ScanResult;

import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity;
import com.dorvivia.developer.caller.friend.bean.FriendBean;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return BaseTrackSelection.a((Format) left, (Format) right);
            case 1:
                return DefaultTrackSelector.e((Integer) left, (Integer) right);
            case 2:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) left, (CacheSpan) right);
            case 3:
                return ((Comparable) left).compareTo((Comparable) right);
            case 4:
                // Descending by width.
                NativeAdData data = (NativeAdData) left;
                return Integer.compare(((NativeAdData) right).width, data.width);
            case 5:
                FriendBean.DataDTO userData = (FriendBean.DataDTO) left;
                FriendBean.DataDTO userData2 = (FriendBean.DataDTO) right;
                boolean autoZoom = RealTimeLocatorActivity.shouldAutoZoom;
                String displayName = userData.getDisplayName();
                String displayName2 = userData2.getDisplayName();
                Intrinsics.checkNotNullExpressionValue(displayName2, "getDisplayName(...)");
                return displayName.compareTo(displayName2);
            case 6:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 7:
                return com.applovin.impl.b8.b((com.applovin.impl.c8) left, (com.applovin.impl.c8) right);
            case 8:
                return com.my.tracker.obfuscated.d0.b((ScanResult) left, (ScanResult) right);
            case 9:
                return com.my.target.w1.a((File) left, (File) right);
            case 10:
                return com.my.target.z1.f.a((ScanResult) left, (ScanResult) right);
            case 11:
                return com.my.target.za.a((com.my.target.o8) left, (com.my.target.o8) right);
            case 12:
                return com.my.target.za.b((com.my.target.w8) left, (com.my.target.w8) right);
            default:
                return com.my.target.za.a((com.my.target.w8) left, (com.my.target.w8) right);
        }
    }
}
