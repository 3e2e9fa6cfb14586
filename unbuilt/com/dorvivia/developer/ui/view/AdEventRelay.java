/*
 * Relays ad and permission callbacks to a wrapped listener, and the kind field chosen at
 * construction decides how each one is handled. Kind 0 serves an AdSession owner with a
 * DialogEntry source. Kind 1 serves a PrimaryAdManager, and every other kind a SecondaryAdManager,
 * both with a SessionEntry source. Shows and clicks are first reported to the owner with the
 * source's placement and key. The permission callbacks instead read owner as a PermissionHolder,
 * source as the requested permissions and listener as the denied ones, and turn them into an
 * onRequestPermissionsResult call on the holder's fragment. Each ad forward is skipped when the
 * listener is null.
 */
package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class AdEventRelay implements SessionAdListener, ManagerAdListener, PermissionListener {

    /**
     * Target that ad events are forwarded to; the permission constructor stores the
     * denied-permissions list here instead.
     */
    public final Object listener;
    /**
     * The permission constructor sets 2 and the action constructor sets 3; the ad callbacks handle
     * 0 and 1 explicitly and route every other value to the secondary-manager branch.
     */
    public final int kind; // selects which of the wrapped objects this relay serves
    /**
     * In onVisibilityChanged, 2 means the source may carry a dialog that delays delivery; in the
     * permission callbacks it is the request code returned to the fragment.
     */
    public final int code;
    public final Object owner;
    public final Object source;

    /**
     * Kind 0 rebinds the shared watcher to the session's activity before forwarding, but only
     * while the session is still pending.
     */
    @Override
    public void onEvent(ResponseHolder responseHolder) {
        Object target = listener;

        switch (kind) {
            case 0:
                // For kind 0 the holder must be a ResponseEvent, or the cast throws
                // ClassCastException.
                ResponseEvent callbackEvent = (ResponseEvent) responseHolder;
                AdSession d = (AdSession) owner;
                // All three must hold: a watcher is configured, the session has an activity
                // reference, and it is still pending.
                if (PrimaryAdUnit.instance.getState().watcher != null && d.activityRef != null && d.pending) {
                    PrimaryAdUnit.instance.getState().watcher.bind((Activity) d.activityRef.get());
                }
                SessionAdListener sessionCallback = (SessionAdListener) target;
                if (sessionCallback != null) {
                    sessionCallback.onEvent(callbackEvent);
                }
                break;
            case 1: {
                // Kinds other than 0 expect an AdEvent holder.
                AdEvent evt = (AdEvent) responseHolder;
                String name = ((PrimaryAdManager) owner).name;
                // decodes an obfuscated string; the result is not used
                byte[] data = {5, 9, 98, 118, -63, -58, 4, -64, 108, 5, 115, 117, -36, -57, 32, -9, 36, 8, 97, 90,
                        -43, -7, 42, -59, 40, 2, 114};
                byte[] key = {76, 103, 22, 19, -77, -75, 69, -92};
                int index = 0;
                int keyIndex = 0;
                while (index < 27) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onEvent(evt);
                }
                break;
            }
            default:
                AdEvent evt = (AdEvent) responseHolder;
                String name = ((SecondaryAdManager) owner).name;
                // decodes an obfuscated string; the result is not used
                byte[] data = {104, 121, 47, 28, -30, 127, 65, -68, 1, 117, 62, 31, -1, 126, 101, -117, 73, 120, 44,
                        48, -10, 64, 111, -71, 69, 114, 63};
                byte[] key = {33, 23, 91, 121, -112, 12, 0, -40};
                int index = 0;
                int keyIndex = 0;
                while (index < 27) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    data[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset);
                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onEvent(evt);
                }
                break;
        }
    }

    /**
     * Kind 0 cycles the watcher and clears pending, then defers or forwards; the manager kinds
     * either show a dialog and defer, or forward directly.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        switch (kind) {
            case 0:
                AdSession session = (AdSession) owner;
                // Pause and resume sit in a try block, so a watcher failure is only printed and
                // pending is still cleared below.
                if (PrimaryAdUnit.instance.getState().watcher != null && session.activityRef != null && session.pending) {
                    try {
                        Activity pausedActivity = (Activity) session.activityRef.get();
                        PrimaryAdUnit.instance.getState().watcher.pause();
                        Activity resumedActivity = (Activity) session.activityRef.get();
                        PrimaryAdUnit.instance.getState().watcher.resume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cleared whether or not the watcher ran, so later events for this session neither
                // rebind nor cycle the watcher.
                session.pending = false;

                SessionAdListener s1 = (SessionAdListener) listener;
                // Only visible=true with a dialog present is deferred; the method then returns
                // early, so shown is not reset and the listener is not called here.
                if (code == 2) {
                    DialogEntry session1 = (DialogEntry) source;
                    if (session1.dialog != null && visible) {
                        long delay = session1.delayMillis;
                        // The DialogTask runs on the main-thread executor after the entry's
                        // delayMillis, e.g. 500 ms after this call when delayMillis is 500.
                        MainThreadExecutor2.getInstance().schedule(new DialogTask(this, session1, s1, visible, 0), delay);
                        return;
                    }
                }

                // Reached when visible is false, code is not 2, or the entry has no dialog.
                session.shown = false;
                if (s1 != null) {
                    s1.onVisibilityChanged(visible);
                }
                break;
            case 1: {
                ManagerAdListener s2 = (ManagerAdListener) listener;
                if (code == 2) {
                    SessionEntry entry = (SessionEntry) source;
                    // Unlike kind 0, the manager kinds show the dialog immediately and hand the
                    // listener to a DispatchTask2 scheduled after delayMillis.
                    if (entry.dialog != null && visible) {
                        entry.dialog.show();
                        long delay = entry.delayMillis;
                        MainThreadExecutor2.getInstance().schedule(new DispatchTask2(entry, s2, visible, 0), delay);
                        return;
                    }
                }
                if (s2 != null) {
                    s2.onVisibilityChanged(visible);
                }
                break;
            }
            default:
                ManagerAdListener s2 = (ManagerAdListener) listener;
                if (code == 2) {
                    SessionEntry entry = (SessionEntry) source;
                    if (entry.dialog != null && visible) {
                        entry.dialog.show();
                        long delay = entry.delayMillis;
                        // Same as kind 1 except the task receives 4 as its last argument instead
                        // of 0.
                        MainThreadExecutor2.getInstance().schedule(new DispatchTask2(entry, s2, visible, 4), delay);
                        return;
                    }
                }
                if (s2 != null) {
                    s2.onVisibilityChanged(visible);
                }
                break;
        }
    }

    /**
     * Reports the click to the owner with a context and the source's placement and key, then
     * forwards it to the listener.
     */
    @Override
    public void onAdClicked() {
        Object target = listener;

        switch (kind) {
            case 0:
                // Kinds 0 and 1 take the context from PrimaryAdUnit; the default branch takes it
                // from SdkHolder.
                Context ctx = PrimaryAdUnit.instance.getContext();
                AdPlacement adType = ((DialogEntry) source).placement;
                String accountId = ((DialogEntry) source).key;
                ((AdSession) owner).onClick(ctx, adType, accountId);

                SessionAdListener d = (SessionAdListener) target;
                if (d != null) {
                    d.onAdClicked();
                }

                // Only the kind 0 path calls Bridge.clear() and touches the host after forwarding.
                Bridge.clear();
                // getClass() throws NullPointerException if getHost() returns null.
                PrimaryAdUnit.instance.getHost().getClass();
                break;
            case 1:
                ctx = PrimaryAdUnit.instance.getContext();
                adType = ((SessionEntry) source).placement;
                accountId = ((SessionEntry) source).key;
                ((PrimaryAdManager) owner).onClick(ctx, adType, accountId);

                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onAdClicked();
                }
                break;
            default:
                ctx = SdkHolder.instance.getContext();
                adType = ((SessionEntry) source).placement;
                accountId = ((SessionEntry) source).key;
                ((SecondaryAdManager) owner).onClick(ctx, adType, accountId);

                mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onAdClicked();
                }
                break;
        }
    }

    /**
     * Close events are forwarded unchanged in every kind; no owner is notified.
     */
    @Override
    public void onAdClosed() {
        Object target = listener;

        switch (kind) {
            case 0:
                SessionAdListener d = (SessionAdListener) target;
                if (d != null) {
                    d.onAdClosed();
                }
                break;
            case 1:
                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onAdClosed();
                }
                break;
            default:
                ManagerAdListener mg2 = (ManagerAdListener) target;
                if (mg2 != null) {
                    mg2.onAdClosed();
                }
                break;
        }
    }

    /**
     * Impressions are forwarded unchanged in every kind; no owner is notified.
     */
    @Override
    public void onAdImpression() {
        Object target = listener;

        switch (kind) {
            case 0:
                SessionAdListener d = (SessionAdListener) target;
                if (d != null) {
                    d.onAdImpression();
                }
                break;
            case 1:
                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onAdImpression();
                }
                break;
            default:
                ManagerAdListener mg2 = (ManagerAdListener) target;
                if (mg2 != null) {
                    mg2.onAdImpression();
                }
                break;
        }
    }

    /**
     * Each kind reports the show to its owner with a context, placement and key before forwarding.
     */
    @Override
    public void onAdShowed() {
        switch (kind) {
            case 0:
                AdSession d = (AdSession) owner;
                // Set before onShow so the session counts as shown until onVisibilityChanged
                // resets it on the non-deferred path.
                d.shown = true;
                Context ctx = PrimaryAdUnit.instance.getContext();
                AdPlacement adType = ((DialogEntry) source).placement;
                String accountId = ((DialogEntry) source).key;
                d.onShow(ctx, adType, accountId);

                SessionAdListener d2 = (SessionAdListener) listener;
                if (d2 != null) {
                    d2.onAdShowed();
                }
                break;
            case 1:
                ctx = PrimaryAdUnit.instance.getContext();
                adType = ((SessionEntry) source).placement;
                accountId = ((SessionEntry) source).key;
                ((PrimaryAdManager) owner).onShow(ctx, adType, accountId);

                ManagerAdListener mg1 = (ManagerAdListener) listener;
                if (mg1 != null) {
                    mg1.onAdShowed();
                }
                break;
            default:
                ctx = SdkHolder.instance.getContext();
                adType = ((SessionEntry) source).placement;
                accountId = ((SessionEntry) source).key;
                ((SecondaryAdManager) owner).onShow(ctx, adType, accountId);

                mg1 = (ManagerAdListener) listener;
                if (mg1 != null) {
                    mg1.onAdShowed();
                }
                break;
        }
    }

    /**
     * Failures go straight to the listener; the owner keeps no record of them.
     */
    @Override
    public void onAdFailed(MultiHandler multiHandler) {
        Object target = listener;

        switch (kind) {
            case 0:
                SessionAdListener d = (SessionAdListener) target;
                if (d != null) {
                    d.onAdFailed(multiHandler);
                }
                break;
            case 1:
                ManagerAdListener mg = (ManagerAdListener) target;
                if (mg != null) {
                    mg.onAdFailed(multiHandler);
                }
                break;
            default:
                ManagerAdListener mg2 = (ManagerAdListener) target;
                if (mg2 != null) {
                    mg2.onAdFailed(multiHandler);
                }
                break;
        }
    }

    /**
     * Builds one grant result per requested permission and passes them to the fragment in the same
     * form as a platform permission response.
     */
    @Override
    public void onPermissionsResult(ArrayList<String> deniedPermissions, boolean isNeverAskAgainPermission) {
        PermissionHolder mPermissionHolder = (PermissionHolder) owner;

        // Returns without delivering anything when the fragment is not currently added to an
        // activity.
        if (!((PermissionFragment) mPermissionHolder.fragment).isAdded()) {
            return;
        }

        // As stored by the permission constructor, source is the requested list and listener the
        // denied list.
        ArrayList<String> requestPermissions = (ArrayList<String>) source;
        // An empty request list produces zero-length arrays, which are still delivered to the
        // fragment.
        int[] results = new int[requestPermissions.size()];
        for (int f = 0; f < requestPermissions.size(); f++) {
            String requestPermission = requestPermissions.get(f);
            // Each slot becomes PERMISSION_DENIED (-1) when isDenied reports the permission
            // against the denied list, otherwise PERMISSION_GRANTED (0); results stays
            // index-aligned with the request list.
            results[f] = PermissionUtils.isDenied(requestPermission, (ArrayList<String>) listener) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        
        // toArray keeps list order, so permissions[i] matches results[i].
        String[] permissions = requestPermissions.toArray(new String[0]);
        ((PermissionFragment) mPermissionHolder.fragment).onRequestPermissionsResult(code, permissions, results);
    }

    /**
     * Acts only when isNeverAskAgainPermission is true; otherwise this callback delivers nothing.
     */
    @Override
    public void onPermissionsGranted(ArrayList<String> requestCode, boolean isNeverAskAgainPermission) {

        if (isNeverAskAgainPermission) {
            PermissionHolder mPermissionHolder = (PermissionHolder) owner;
            // Same attachment check as onPermissionsResult.
            if (!((PermissionFragment) mPermissionHolder.fragment).isAdded()) {
                return;
            }

            ArrayList<String> permissions1 = (ArrayList<String>) source;
            int[] results1 = new int[permissions1.size()];
            // Every requested permission is reported as granted, and the denied list in listener
            // is not consulted.
            Arrays.fill(results1, PackageManager.PERMISSION_GRANTED);

            String[] stringPermissions = permissions1.toArray(new String[0]);
            ((PermissionFragment) mPermissionHolder.fragment).onRequestPermissionsResult(code, stringPermissions, results1);
        }
    }

    /**
     * Kind is fixed to 2; requestCode is stored in code and echoed back to the fragment by both
     * permission callbacks.
     */
    public AdEventRelay(PermissionHolder permissionHolder, ArrayList<String> requestPermissions, int requestCode, ArrayList<String> deniedPermissions) {
        this.kind = 2;
        this.owner = permissionHolder;
        this.source = requestPermissions;
        this.code = requestCode;
        this.listener = deniedPermissions;
    }

    /**
     * The ad callbacks later cast owner to AdSession, PrimaryAdManager or SecondaryAdManager and
     * source to DialogEntry or SessionEntry according to kind, so the objects passed must be those
     * subtypes, or the casts throw ClassCastException.
     */
    public AdEventRelay(Bridge bridge, int code, DialogHolder dialogHolder, AdListener adListener, int kind) {
        this.kind = kind;
        this.owner = bridge;
        this.code = code;
        this.source = dialogHolder;
        this.listener = adListener;
    }

    /**
     * Kind is fixed to 3, so any ad callback on this relay takes the default branch of each
     * switch.
     */
    public AdEventRelay(int code, ActionCallback callback, ActionOwner owner, SuspendingFlow suspendingFlow) {
        this.kind = 3;
        this.source = suspendingFlow;
        this.code = code;
        this.listener = callback;
        this.owner = owner;
    }
}
