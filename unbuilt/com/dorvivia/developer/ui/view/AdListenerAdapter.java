/*
 * Relays Google Mobile Ads AdListener events for one ad request to the listener that the AdHolder
 * keeps for the request's session, and updates that session's state. On a successful load the
 * session gets status (1, 1) and an expiry before the listener hears of it. On a failed load the
 * result is reported, the status becomes (1, 2) and the RunnableTask callback is completed with an
 * error. Both load outcomes end with finishRequest on the session, clicks also record a daily show
 * and call into the AdRegistry, and opened, closed and impression events are only forwarded.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdListenerAdapter extends AdListener {
    /**
     * Supplies the tag and, through listenerFor, the per-session listener; it also receives the
     * result report and finishRequest.
     */
    public final AdHolder adHolder;
    /**
     * Completed only on a load failure, before the session listener is told.
     */
    public final RunnableTask callback;
    /**
     * Its session field is the AdPlacement whose status and expiry these callbacks set.
     */
    public final AdRequestHolder request;

    public AdListenerAdapter(RunnableTask runnableTask, AdRequestHolder request, AdHolder adHolder) {
        this.adHolder = adHolder;
        this.callback = runnableTask;
        this.request = request;
    }

    @Override
    public void onAdClicked() {
        String tag = this.adHolder.tag;
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        AbstractStateHolder abstractStateHolder = this.request;
        // A session may have no listener, so each forward is guarded; listenerFor is looked up
        // twice, once for the check and once for the call.
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdClicked();
        }
        // Recorded after the listener has handled the click.
        AdSessionManager.recordDailyShow();
        AdRegistry.instance.current();
    }

    @Override
    public void onAdClosed() {
        String tag = this.adHolder.tag;
        // XOR-decodes a string that is not used afterwards
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder abstractStateHolder = this.request;
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = this.adHolder.tag;
        // XOR-decodes a string that is not used afterwards
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder abstractStateHolder = this.request;
        // The failure is reported with an empty string and code 2 before the session status
        // changes.
        this.adHolder.reportResult(abstractStateHolder.session, "", 2);
        abstractStateHolder.session.setStatus(1, 2);
        BannerError error;
        // A null error completes the callback with null; any non-null error, whatever its code,
        // becomes BannerError(10).
        if (loadAdError == null) {
            error = null;
        } else {
            loadAdError.getCode();
            error = new BannerError(10);
        }
        // Completing the callback first means whoever waits on it learns of the failure before the
        // session listener does and before the request is finished.
        this.callback.complete(error);
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdFailedToLoad(loadAdError);
        }
        // finishRequest runs only after the listener has been called, both here and in onAdLoaded.
        this.adHolder.finishRequest(abstractStateHolder.session);
    }

    @Override
    public void onAdImpression() {
        String tag = this.adHolder.tag;
        // XOR-decodes a string that is not used afterwards
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder abstractStateHolder = this.request;
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdImpression();
        }
    }

    @Override
    public void onAdLoaded() {
        String tag = this.adHolder.tag;
        // XOR-decodes a string that is not used afterwards
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder abstractStateHolder = this.request;
        AdPlacement adPlacement = abstractStateHolder.session;
        // Status and expiry are set before forwarding, so the listener already sees the updated
        // values.
        adPlacement.setStatus(1, 1);
        adPlacement.setExpiry(1, 3000000L);
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdLoaded();
        }
        this.adHolder.finishRequest(abstractStateHolder.session);
    }

    @Override
    public void onAdOpened() {
        String tag = this.adHolder.tag;
        // XOR-decodes a string that is not used afterwards
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AbstractStateHolder abstractStateHolder = this.request;
        if (this.adHolder.listenerFor(abstractStateHolder.session) != null) {
            this.adHolder.listenerFor(abstractStateHolder.session).onAdOpened();
        }
    }
}
