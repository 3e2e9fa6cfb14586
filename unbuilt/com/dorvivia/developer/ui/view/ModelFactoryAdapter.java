package com.dorvivia.developer.ui.view;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ModelFactoryAdapter implements ModelLoaderFactory, LoaderFactory, FetcherFactory, Continuation {
    public final int kind;
    public final Object source;

    public ModelFactoryAdapter(Object rewardedAdWrapper, int i) {
        this.kind = i;
        this.source = rewardedAdWrapper;
    }

    @Override
    public LoaderHandle build(LoaderRegistry registry) {
        return new UriModelLoader(this);
    }

    @Override
    public FetchTask buildFetcher(Uri uri) {
        return new ContentFetchTask(1, uri, (ContentResolver) this.source);
    }

    @Override
    public String getAdapterClassName() {
        switch (this.kind) {
            case 1:
                TaskHandle holder = ((DelegatingAd) this.source).getActiveDelegate();
                if (holder == null || holder.getInfo() == null) {
                    return null;
                }
                return holder.getInfo().getAdapterClassName();
            default:
                RewardedAd rewardedAd = ((RewardedAdWrapper) this.source).rewardedAd;
                if (rewardedAd != null) {
                    return rewardedAd.getResponseInfo().getMediationAdapterClassName();
                }
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        ProcessDeathStore processDeathStore = RecaptchaActivity.c;
        Uri.Builder buildUpon = ((Uri) this.source).buildUpon();
        if (task.isSuccessful()) {
            TokenResult tokenResult = (TokenResult) task.getResult();
            TokenError error = tokenResult.error;
            if (error != null) {
                "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error));
            }
            buildUpon.fragment("".concat(String.valueOf(tokenResult.token)));
        } else {
            "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage()));
        }
        return buildUpon.build();
    }

    @Override // java.lang.Object
    public String toString() {
        Object obj = this.source;
        switch (this.kind) {
            case 1: {
                TaskHandle holder = ((DelegatingAd) obj).getActiveDelegate();
                String text;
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
                return super.toString();
        }
    }
}
