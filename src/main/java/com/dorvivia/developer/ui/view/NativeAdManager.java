/*
 * Manages native ad slots held in view containers, each keyed by its container's tag string, on
 * one shared instance. loadAd registers a slot's holder, callback and placement under its tag, and
 * asks AdSessionManager for an ad unless the holder's refreshPending flag is set. bindView runs
 * when a container is shown again: it either keeps the current ad or sets refreshPending and
 * re-enters loadAd. releaseView pauses a slot, and removeView tears it down, clearing
 * placement-wide state once no other slot uses that placement. Each slot's mode is recorded with
 * putMode: 1 when bound or newly tagged, 2 on release and 3 on removal.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvivia.developer.caller.ui.activity.SettingActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdManager extends AbstractBannerProvider implements SettingViewRenderer {
    /**
     * Single shared instance, so every slot registered through it shares the same per-slot maps.
     */
    public static final NativeAdManager INSTANCE = new NativeAdManager();
    /** Set to -1 when a slot is paused or gone, as the banner managers do with theirs. */
    public int activeIndex = -1;

    /**
     * The native slots go by the source's banner settings (overlay hiding, refresh interval).
     */
    @Override
    public final BannerConfig getConfig() {
        return AdManager.getInstance().getSettings().getBannerConfig();
    }

    @Override
    public final int getBannerType() {
        throw null;
    }

    /**
     * Pauses a slot. An untagged container, or a tag with no registered holder, is left alone.
     */
    public final void releaseView(ViewGroup viewGroup) {
        // XOR-decodes a value that is not used afterwards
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
        // A container that was never tagged has no entry to release.
        if (viewGroup.getTag() == null) {
            return;
        }
        String id = viewGroup.getTag().toString();
        NativeAdHolder entry = (NativeAdHolder) getViewEntry(id);
        if (entry == null) {
            return;
        }
        if (getCachedTask(entry.placement, id) != null) {
            throw new ClassCastException();
        }
        // Mode 2 marks the slot as released; bindView later overwrites it with 1.
        putMode(id, 2);
        AdManager.instance.getMediationConfig().getClass();
        // A session flag that is explicitly false for this placement is dropped, so the next check
        // finds no flag. A true flag is kept.
        if (this.sessionFlags.get(entry.placement) != null && Boolean.FALSE.equals(this.sessionFlags.get(entry.placement))) {
            this.sessionFlags.remove(entry.placement);
        }
        // Re-records this tag as the placement's current slot. bindView compares getTagValue with
        // the tag to decide whether the slot can keep its ad.
        putTag(entry.placement, id);
    }

    /**
     * Registers a slot and requests its ad. With ads disabled, the container is hidden and nothing
     * is registered. A null holder or a null container returns early.
     */
    public final void loadAd(Context context, NativeAdHolder entry, NativeAdCallback callback) {
        AdManager adManager = AdManager.instance;
        if (!adManager.isAdEnabled()) {
            if (entry != null && entry.getContainer() != null) {
                entry.getContainer().setVisibility(View.GONE);
            }
            return;
        }
        // Set to 1 when the container had no usable tag before ensureViewTag ran. A newly tagged
        // slot then starts in mode 1, while an already tagged one keeps its mode.
        int untagged = 0;
        if (entry == null) {
            // XOR-decodes a value that is not used afterwards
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
            return;
        }
        if (entry.getContainer() == null) {
            return;
        }
        Object tag = entry.getContainer().getTag();
        if (tag == null || tag.toString().isEmpty()) {
            untagged = 1;
        }
        Reference contextRef = new WeakReference<>(context);
        String id = ensureViewTag(entry);
        // Registration happens under the lock, so a concurrent loadAd for the same id sees the
        // state written here. An id that isModeActive already reports as active returns without
        // being registered again.
        synchronized (lock) {
            if (isModeActive(id)) {
                return;
            }
            if (untagged != 0) {
                putMode(id, 1);
            }
            adManager.getMediationConfig().getClass();
            // A callback already stored for the id takes precedence; the passed one is stored only
            // on first registration.
            if (getOverlayListener(id) == null) {
                putOverlayListener(id, callback);
            }
            // The id's stored callback becomes the current listener reference, which bindView
            // reads back.
            setOverlayListenerRef((NativeAdCallback) getOverlayListener(id));
            putViewEntry(id, entry);
            putTag(entry.placement, id);
            // bindView sets refreshPending before it calls in, so a rebind skips the new request
            // here.
            if (!entry.refreshPending) {
                AdSessionManager.requestLoad((Context) contextRef.get(), entry.placement, entry.extra);
            }
            attachTagListener(entry.getContainer());
        }
        // In test mode, a label with key 4 and an empty value is put on the placement.
        if (adManager.isTestMode()) {
            entry.placement.putLabel(4, "");
        }
        // Observation of the container starts outside the lock. The listener carries this manager,
        // the callback, the holder and the id.
        RemoteConfigHolder.instance.observe(entry.getContainer(), new NativeAdViewListener(this, callback, entry, id, 0));
    }

    /**
     * Tears a slot down: drops its callback, entry and mode, and stops observing the container.
     * Placement-wide state is cleared only when no other slot still uses the placement.
     */
    public final void removeView(ViewGroup viewGroup) {
        // XOR-decodes a value that is not used afterwards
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
        if (viewGroup.getTag() == null) {
            return;
        }
        String id = viewGroup.getTag().toString();
        // The callback is removed first, under the instance monitor that bindAd and bindView also
        // take.
        synchronized (this) {
            this.overlayListeners.remove(id);
        }
        NativeAdHolder entry = (NativeAdHolder) removeViewEntry(id);
        // Mode 3 is set even when no entry was found; removeMode at the end clears it only when an
        // entry existed.
        putMode(id, 3);
        detachTagListener(viewGroup);
        RemoteConfigHolder.instance.release(viewGroup);
        if (entry == null) {
            return;
        }
        if (getCachedTask(entry.placement, id) != null) {
            throw new ClassCastException();
        }
        // Drops the pending work and the listener registered under this id in ReceiverRegistry.
        ReceiverRegistry.cancelPending(id);
        ReceiverRegistry.unregisterListener(id);
        AdManager.instance.getMediationConfig().getClass();
        // The placement's task, tag, state code and tag record are cleared only once no entry
        // refers to the placement. With two slots on one placement, removing the first leaves them
        // in place.
        if (!hasViewEntryFor(entry.placement)) {
            cancelPendingTask(entry.placement);
            resetTag(entry.placement, id);
            removeStateCode(entry.placement, id);
            removeTag(entry.placement);
        }
        // The placement's callback is removed and the holder reset even when another slot still
        // shares the placement.
        removeCallback(entry.placement);
        entry.reset();
        removeMode(id);
    }

    @Override
    public final void runWithListener(AbstractStateHolder holder, OverlayListenerBase listener) {
        // Native ads are not loaded ahead: the listener hears at once that no ad came.
        ((OverlayListener) listener).onFailure(null);
    }

    @Override
    public final void load(Context context, ViewEntry request, OverlayListener listener) {
        // The casts throw ClassCastException unless the request is a NativeAdHolder and the
        // listener a NativeAdCallback.
        loadAd(context, (NativeAdHolder) request, (NativeAdCallback) listener);
    }

    /**
     * Called with a container that is on screen again. When its tag still owns the placement and
     * no reload is due, it returns. Otherwise it re-records the tag and re-enters loadAd with
     * refreshPending set.
     */
    public final void bindView(ViewGroup viewGroup) {
        BufferHelper.xorDecode(new byte[]{}, new byte[]{});
        AdManager adManager = AdManager.instance;
        if (!adManager.isAdEnabled()) {
            viewGroup.setVisibility(View.GONE);
            return;
        }
        if (viewGroup.getTag() == null) {
            return;
        }
        String id = viewGroup.getTag().toString();
        // Mode 1 is set before the entry lookup, so a tag with no registered holder is still
        // marked as bound.
        putMode(id, 1);
        onViewShown(viewGroup, id);
        adManager.getMediationConfig().getClass();
        NativeAdHolder entry = (NativeAdHolder) getViewEntry(id);
        if (entry == null) {
            return;
        }
        // Points the holder's weak view reference at the container passed in, which may be a new
        // view for the same tag.
        entry.viewRef = new WeakReference<>(viewGroup);
        // The tag the placement last recorded. When it equals id, this slot still owns the
        // placement's ad.
        String cachedState = getTagValue(entry.placement);
        adManager.getMediationConfig().getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ViewState record = entry.placement.getEntry(4);
        // A reload is due when more than refreshInterval ms have passed since record 4's
        // timestamp, or when the state code is 1 and isExpired holds. With no record, the start
        // counts as 0: the elapsed time is then the whole clock value, so any smaller interval
        // forces a reload.
        boolean needsReload = currentTimeMillis - (record != null ? record.timestamp : 0L) > adManager.getMediationConfig().refreshInterval || (getStateCode(entry.placement, id) == 1 && isExpired(entry));
        OverlayListener overlayListener = null;
        // Reads the current listener under the same monitor that bindAd and removeView use. If it
        // differs from the id's stored callback, that callback becomes the current listener.
        synchronized (this) {
            Reference reference = this.listenerRef;
            if (reference != null) {
                overlayListener = (OverlayListener) reference.get();
            }
        }
        if (overlayListener != getOverlayListener(id)) {
            setOverlayListenerRef((NativeAdCallback) getOverlayListener(id));
        }
        // This slot still owns the ad. State code 0 returns at once. With no reload due and a code
        // other than 2 or -1, it also returns; for code 1 with a callback and no pending task, it
        // first drops the ReceiverRegistry work.
        if (id.equals(cachedState)) {
            if (getStateCode(entry.placement, id) == 0) {
                return;
            }
            if (!needsReload && getStateCode(entry.placement, id) != 2 && getStateCode(entry.placement, id) != -1) {
                if (getCachedTask(entry.placement, id) != null) {
                    throw new ClassCastException();
                }
                if (getOverlayListener(id) != null && getStateCode(entry.placement, id) == 1) {
                    BufferHelper.xorDecode(new byte[]{}, new byte[]{});
                    if (pendingTasks.get(entry.placement) == null) {
                        ReceiverRegistry.cancelPending(id);
                        ReceiverRegistry.unregisterListener(id);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        // Reached when another slot took the placement, a reload is due, or the state code is 2 or
        // -1. reloadPending records whether a reload was due.
        putTag(entry.placement, id);
        entry.reloadPending = needsReload;
        // refreshPending makes loadAd skip its own AdSessionManager request.
        entry.refreshPending = true;
        loadAd(adManager.getAppContext(), entry, (NativeAdCallback) getOverlayListener(id));
    }

    /**
     * A slot that comes back with the ad it had: it is registered again under its tag with its
     * callback, without asking for a new ad.
     */
    public final void bindAd(Context context, NativeAdHolder entry, NativeAdCallback callback) {
        if (entry == null || entry.getContainer() == null) {
            return;
        }
        String id = ensureViewTag(entry);
        synchronized (this) {
            // Unlike loadAd, the passed callback always replaces any stored one, and no mode is
            // set.
            putOverlayListener(id, callback);
            setOverlayListenerRef(callback);
            putViewEntry(id, entry);
            putTag(entry.placement, id);
        }
    }

    /**
     * Shows the slot again once its ad is back in it.
     */
    public final void showView(ViewGroup viewGroup) {
        viewGroup.setVisibility(View.VISIBLE);
    }

    public final SdkState getSdkState() {
        // The native ads are the Unity source's (AdManager hands out this manager).
        return AdManager.instance;
    }

    @Override
    public final StateFlagsBase getProvider(AdPlacement dispatcher) {
        // XOR-decodes a value that is not used afterwards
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
        // Returns null for every placement.
        return null;
    }

    @Override
    public final void attachSettingView(SettingActivity settingActivity, FrameLayout frameLayout, AdPlacement dispatcher, MultiModeCallback multiModeCallback, NativeAdCallback callback) {
        // The frame layout fills both view arguments of the holder, and the settings screen serves
        // as the context.
        loadAd(settingActivity, new NativeAdHolder(dispatcher, frameLayout, multiModeCallback, frameLayout), callback);
    }
}
