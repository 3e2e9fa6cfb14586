/*
 * Routes ad readiness checks, loads and shows to one of two ad managers. The choice depends on the
 * network value in the shared config held by PrimaryAdUnit.instance: 1 selects PrimaryAdManager
 * and 2 selects SecondaryAdManager. The methods reread that config on each call, so a change to it
 * takes effect on the next call without resetting this singleton. Show requests flow from
 * showRequest into showLoaded, while activity-driven shows go through handleActivity, which hands
 * network 1 and unmatched networks to showWithFallback.
 */
package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;

import java.nio.charset.StandardCharsets;

/**
 * Single shared controller with no instance fields of its own, so all state it acts on lives in
 * the shared SDK state and the two managers.
 */
public final class AdLoadingController extends AdManagerBase implements ActivityCallback {
    public static final AdLoadingController INSTANCE = new AdLoadingController();

    /**
     * True only when the config has a unit and that unit's label at index 1 is neither null nor
     * empty; showWithFallback relies on this to skip its readiness checks.
     */
    public final boolean hasLabeledUnit() {
        SdkState state = PrimaryAdUnit.instance;
        return state.getAdConfig().unit != null && !TextUtils.isEmpty(state.getAdConfig().unit.getLabel(1));
    }

    /**
     * Returns the eagerly created INSTANCE; the method and the inner block both lock on the class
     * object.
     */
    public static synchronized AdLoadingController getInstance() {
        AdLoadingController adLoadingConfig;
        synchronized (AdLoadingController.class) {
            adLoadingConfig = INSTANCE;
        }
        return adLoadingConfig;
    }

    @Override
    public final ShowRequestBase newShowRequest(AdPlacement actionDispatcher, boolean flag) {
        // The flag argument is ignored; show requests are always built with both booleans true,
        // while newLoadRequest passes false for the first.
        return new UnitRequest(actionDispatcher, true, true);
    }

    @Override
    public final boolean isAdReady(AdPlacement actionDispatcher) {
        SdkState state = PrimaryAdUnit.instance;
        // Worked cases: network 1 with a placement asks the primary manager about that placement,
        // and network 2 with a placement asks the secondary manager. A null placement or any other
        // network value reaches the primary manager's hasAvailableAd, so network 2 with a null
        // placement still consults the primary one.
        if (state.getAdConfig().network == 1 && actionDispatcher != null) {
            return PrimaryAdManager.getInstance().isAdReady(actionDispatcher);
        }
        if (state.getAdConfig().network != 2 || actionDispatcher == null) {
            return PrimaryAdManager.getInstance().hasAvailableAd();
        }
        return SecondaryAdManager.INSTANCE.isAdReady(actionDispatcher);
    }

    public final void showLoaded(final Context context, final UnitRequest request) {
        SdkState state = PrimaryAdUnit.instance;
        // A disabled SDK state shows nothing and produces no callback from this method.
        if (!state.isEnabled()) {
            return;
        }
        if (state.getAdConfig().network == 1 && state.getAdConfig().unit != null) {
            byte[] encoded = {89, -60, 48, 73, -116, 63, -12, 16, 112, -59, 37, 72, -73, 16, -28, 85, 110, -39};
            byte[] key = {28, -86, 68, 44, -2, 126, -112, 48};
            int index = 0;
            int keyIndex = 0;
            while (index < 18) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // The decoded text is not used.
            new String(encoded, StandardCharsets.UTF_8);
            // The placement comes from the request, not from the config; the config unit only
            // decides whether this branch runs.
            AdPlacement unit = (AdPlacement) request.unit;
            PrimaryShowCallback callback = new PrimaryShowCallback(this, context);
            // A preload request loads and then shows; otherwise the ad already cached for the
            // placement is shown. Either way the callback holds this controller and the context.
            if (request.preload) {
                PrimaryAdManager.getInstance().loadAndShow(context, unit, true, callback);
                return;
            } else {
                PrimaryAdManager.getInstance().showCached(context, unit, true, callback);
                return;
            }
        }
        if (state.getAdConfig().network == 2 && state.getAdConfig().unit != null) {
            byte[] encoded = {-24, -43, 4, 28, 86, 59, 41, -68, -63, -44, 17, 29, 101, 10, 61, -45, -35, -34, 30, 56, 64};
            byte[] key = {-83, -69, 112, 121, 36, 122, 77, -100};
            int index = 0;
            int keyIndex = 0;
            while (index < 21) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // The decoded text is not used.
            new String(encoded, StandardCharsets.UTF_8);
            AdPlacement unit = (AdPlacement) request.unit;
            SecondaryShowCallback callback = new SecondaryShowCallback(this, context);
            // Same preload split as the network 1 branch, with the secondary manager and its own
            // callback type.
            if (request.preload) {
                SecondaryAdManager.INSTANCE.loadAndShow(context, unit, true, callback);
                return;
            } else {
                SecondaryAdManager.INSTANCE.showCached(context, unit, true, callback);
                return;
            }
        }
        // With no matching network or no configured unit, nothing is shown and the request is
        // dropped.
        byte[] encoded = {51, -104, -54, -2, -39, -12, 4, -112, 26, -103, -33, -1, -117, -37, 15, -60, 30, -97, -48, -4};
        byte[] key = {118, -10, -66, -101, -85, -75, 96, -80};
        int index = 0;
        int keyIndex = 0;
        while (index < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        // The decoded text is not used.
        new String(encoded, StandardCharsets.UTF_8);
    }

    /**
     * Wraps the listener in a CallbackHub of type 2 and always ends in exactly one presentAd call
     * on the primary manager, with the final ShowParams flag set to true. Only the placement unit
     * differs between branches; every other field is copied from params.
     */
    public final void showWithFallback(BaseActivity baseActivity, ShowParams params, AdResultListener listener) {
        CallbackHub busEvent = new CallbackHub(listener, 2);
        // A configured unit with a non-empty label is presented directly, without asking whether
        // it is ready.
        if (hasLabeledUnit()) {
            PrimaryAdManager manager = PrimaryAdManager.getInstance();
            AdPlacement actionDispatcher = PrimaryAdUnit.instance.getAdConfig().unit;
            String placement = (String) params.placement;
            int slot = params.slot;
            manager.getClass();
            manager.presentAd(baseActivity, new ShowParams(actionDispatcher, placement, params.dialog, params.delay, params.attempts, params.enabled, slot, true), busEvent);
            return;
        }
        PrimaryAdManager manager2 = PrimaryAdManager.getInstance();
        String placement2 = (String) params.placement;
        int slot2 = params.slot;
        // Otherwise the order is: the manager's own configured placement if it is ready, then a
        // null placement if the manager reports that as ready, and finally the configured
        // placement even though neither check passed.
        if (manager2.isAdReady(manager2.getConfig().config)) {
            AdPlacement actionDispatcher2 = manager2.getConfig().config;
            manager2.presentAd(baseActivity, new ShowParams(actionDispatcher2, placement2, params.dialog, params.delay, params.attempts, params.enabled, slot2, true), busEvent);
            return;
        }
        manager2.getConfig().getClass();
        if (manager2.isAdReady(null)) {
            manager2.getConfig().getClass();
            manager2.presentAd(baseActivity, new ShowParams(null, placement2, params.dialog, params.delay, params.attempts, params.enabled, slot2, true), busEvent);
            return;
        }
        AdPlacement actionDispatcher3 = manager2.getConfig().config;
        manager2.presentAd(baseActivity, new ShowParams(actionDispatcher3, placement2, params.dialog, params.delay, params.attempts, params.enabled, slot2, true), busEvent);
    }

    @Override
    public final void showRequest(Context context, StateFlagsBase stateFlagsBase, OverlayListener overlayListener) {
        // Callers must pass a UnitRequest and a null overlay listener; a non-null listener throws
        // ClassCastException before anything is shown.
        UnitRequest request = (UnitRequest) stateFlagsBase;
        if (overlayListener != null) {
            throw new ClassCastException();
        }
        showLoaded(context, request);
    }

    @Override
    public final void handleActivity(BaseActivity baseActivity, boolean z, AdResultListener listener) {
        SdkState state = PrimaryAdUnit.instance;
        AdPlacement actionDispatcher = state.getAdConfig().unit;
        // Params are built before the enabled check so that every branch shares the same unit and
        // flag.
        ShowParams params = new ShowParams(actionDispatcher, z);
        // When disabled, the listener receives a null result and then onComplete(false), in that
        // order, and nothing is shown.
        if (!state.isEnabled()) {
            listener.onAdResult(null);
            listener.onComplete(false);
            return;
        }
        // Network 1 with a unit takes the same showWithFallback path as the unmatched case at the
        // end.
        if (state.getAdConfig().network == 1 && state.getAdConfig().unit != null) {
            byte[] encoded = {-106, 32, -84, 72, 116, 105, 19, 7, -65, 61, -80, 66, 113, 109, 25, 83, -74, 60, -111, 67, 114,
                    77, 5, 84, -13, 11, -106, 121, 67, 122, 40, 110, -99, 26, -99, 127, 85, 119, 54, 99};
            byte[] key = {-45, 78, -40, 45, 6, 40, 119, 39};
            int index = 0;
            int keyIndex = 0;
            while (index < 40) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // The decoded text is not used.
            new String(encoded, StandardCharsets.UTF_8);
            showWithFallback(baseActivity, params, listener);
            return;
        }
        if (state.getAdConfig().network == 2 && state.getAdConfig().unit != null) {
            byte[] encoded = {-79, 15, 67, -103, 58, -63, -32, 116, -121, 9, 88, -117, 13, -18, -16, 49, -122, 46, 71, -103,
                    38, -63, -32, 116, -79, 47, 99, -71, 26, -33, -53, 4, -79, 47, 104, -67, 12};
            byte[] key = {-12, 97, 55, -4, 72, -128, -124, 84};
            int index = 0;
            int keyIndex = 0;
            while (index < 37) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            // The decoded text is not used.
            new String(encoded, StandardCharsets.UTF_8);
            // Network 2 goes straight to the secondary manager with a TypedDelegate of type 3
            // around the listener, with no readiness check and no fallback.
            SecondaryAdManager secondaryManager = SecondaryAdManager.INSTANCE;
            AdPlacement actionDispatcher2 = (AdPlacement) params.unit;
            String placement = (String) params.placement;
            int slot = params.slot;
            TypedDelegate typedDelegate = new TypedDelegate(listener, 3);
            secondaryManager.getClass();
            int attempts = params.attempts;
            boolean enabled = params.enabled;
            Dialog dialog = params.dialog;
            long delay = params.delay;
            // Unlike the primary path, the last constructor flag is false, and immediate is set to
            // true afterwards.
            SecondaryShowParams secondaryParams = new SecondaryShowParams(actionDispatcher2, placement, dialog, delay, attempts, enabled, slot, false);
            secondaryParams.immediate = true;
            secondaryManager.presentAd(baseActivity, secondaryParams, typedDelegate);
            return;
        }
        // Any other network value, or a missing unit, still attempts a show through
        // showWithFallback.
        byte[] encoded = {-54, -92, -32, 36, -54, -46, 121, -69, -4, -94, -5, 54, -3, -3, 105, -2, -3, -123, -28, 36,
                -42, -46, 121};
        byte[] key = {-113, -54, -108, 65, -72, -109, 29, -101};
        int index = 0;
        int keyIndex = 0;
        while (index < 23) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        // The decoded text is not used.
        new String(encoded, StandardCharsets.UTF_8);
        showWithFallback(baseActivity, params, listener);
    }

    @Override
    public final boolean isInitialized() {
        return PrimaryAdUnit.instance.isInitialized();
    }

    /** Network 2 shows through the secondary manager, any other through the primary one. */
    @Override
    public final boolean isAdLoaded(String adUnitId) {
        // A null config also falls through to the primary manager.
        if (PrimaryAdUnit.instance.getAdConfig() != null && PrimaryAdUnit.instance.getAdConfig().network == 2) {
            return SecondaryAdManager.INSTANCE.isAdLoaded(adUnitId);
        }
        return PrimaryAdManager.getInstance().isAdLoaded(adUnitId);
    }

    @Override
    public final int getAdType() {
        // Fixed type code of 0 for this controller.
        return 0;
    }

    @Override
    public final AdConfig getConfig() {
        return PrimaryAdUnit.instance.getAdConfig();
    }

    @Override
    public final StateFlagsBase newLoadRequest(AdPlacement actionDispatcher) {
        // Load requests differ from show requests only by false in the first boolean.
        return new UnitRequest(actionDispatcher, false, true);
    }
}
