/*
 * Carries a kind selector that only affects toString, and offers a static mapper from a billing
 * Purchase to an EncryptedConfig. The mapper copies the purchase fields one by one into config
 * fields whose names do not match their contents, so callers must read them by this mapping.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.billing.ViewBridge;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.ConcurrentHashMap;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoMediaFactory implements
        Marker13 {

    public final int kind;

    public VideoMediaFactory(int i7) {
        this.kind = i7;
    }

    public static EncryptedConfig fromPurchase(Purchase purchase, String subtitle) {
        byte[] data = {};
        ViewBridge.bridge.getClass();
        // Throws right away when purchase is null, before any field is read.
        Intrinsics.checkNotNullParameter(purchase, BufferHelper.decode(data, new byte[]{}));
        EncryptedConfig encryptedConfig = new EncryptedConfig();
        encryptedConfig.title = BufferHelper.decode(new byte[]{},
                new byte[]{});
        encryptedConfig.subtitle = subtitle;
        // Order id goes to url, token to host, purchase time to timestamp, signature to path and
        // raw JSON to region.
        encryptedConfig.url = purchase.getOrderId();
        encryptedConfig.host = purchase.getPurchaseToken();
        encryptedConfig.timestamp = purchase.getPurchaseTime();
        encryptedConfig.path = purchase.getSignature();
        encryptedConfig.region = purchase.getOriginalJson();
        return encryptedConfig;
    }

    @Override
    public final String toString() {
        // Kind 2 returns a fixed label; every other kind uses Object's default hash-based string.
        switch (this.kind) {
            case 2:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
