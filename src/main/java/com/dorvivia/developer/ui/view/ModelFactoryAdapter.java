/*
 * Reads mediation details from one of two ad holders, chosen by an int tag set once at
 * construction. Kind 1 means source is a DelegatingAd whose active delegate's info is read; for
 * getAdapterClassName every other kind means a RewardedAdWrapper whose loaded RewardedAd's
 * response info is read. toString uses the RewardedAdWrapper path only for kind 2 and falls back
 * to Object's text for other kinds. Both methods return a fallback, null or separately decoded
 * text, when the inner ad or info is not there yet.
 */
package com.dorvivia.developer.ui.view;

import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ModelFactoryAdapter {
    /**
     * Decides how source is cast. For the cast branches it must match source's real class, or that
     * method throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    /**
     * The holder comes first and the kind second, and nothing checks that the two agree.
     */
    public ModelFactoryAdapter(Object rewardedAdWrapper, int i) {
        this.kind = i;
        this.source = rewardedAdWrapper;
    }

    public String getAdapterClassName() {
        switch (this.kind) {
            case 1:
                TaskHandle holder = ((DelegatingAd) this.source).getActiveDelegate();
                // A missing delegate and a delegate without info both give null rather than an
                // exception.
                if (holder == null || holder.getInfo() == null) {
                    return null;
                }
                return holder.getInfo().getAdapterClassName();
            default:
                // Reached for every kind except 1, not just 2, so a source of another class fails
                // here. Null is returned until the wrapper's rewardedAd field is set.
                RewardedAd rewardedAd = ((RewardedAdWrapper) this.source).rewardedAd;
                if (rewardedAd != null) {
                    return rewardedAd.getResponseInfo().getMediationAdapterClassName();
                }
                return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        Object obj = this.source;
        switch (this.kind) {
            case 1: {
                TaskHandle holder = ((DelegatingAd) obj).getActiveDelegate();
                String text;
                // The delegate's info text is used when it is there; the decoded text below is
                // used only when it is not.
                if (holder != null && holder.getInfo() != null) {
                    text = holder.getInfo().toString();
                } else {
                    // XOR-decodes the fallback text with a repeating key
                    byte[] data = {};
                    byte[] key = {};
                    int length = data.length;
                    int keyLength = key.length;
                    int index = 0;
                    int keyIndex = 0;
                    while (index < length) {
                        if (keyIndex >= keyLength) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    text = new String(data, charset);
                }
                return text;
            }
            case 2: {
                RewardedAd rewardedAd = ((RewardedAdWrapper) obj).rewardedAd;
                String text;
                // As in case 1: the response info text, or the decoded fallback when no RewardedAd
                // is loaded.
                if (rewardedAd != null) {
                    text = rewardedAd.getResponseInfo().toString();
                } else {
                    // XOR-decodes the fallback text with a repeating key
                    byte[] data = {};
                    byte[] key = {};
                    int length = data.length;
                    int keyLength = key.length;
                    int index = 0;
                    int keyIndex = 0;
                    while (index < length) {
                        if (keyIndex >= keyLength) {
                            keyIndex = 0;
                        }
                        data[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    text = new String(data, charset);
                }
                return text;
            }
            default:
                // Kinds other than 1 and 2 return Object's class-and-hash text without casting
                // source.
                return super.toString();
        }
    }
}
