/*
 * Wraps single Android platform calls in static methods, so callers reach newer APIs through one
 * class; each method passes its arguments straight through. The four corner getters map fixed
 * positions to getRoundedCorner: 0 is top-left, 1 top-right, 2 bottom-right and 3 bottom-left, and
 * they return null where no rounded corner is reported.
 */
package com.dorvivia.developer.ui.view;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.OutcomeReceiver;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzayc;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class ApiCompatHelper {
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        return (OutcomeReceiver) obj;
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(3);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }

    public static RoundedCorner getDisplayRoundedCorner(int i, Display display) {
        return display.getRoundedCorner(i);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        // The builder is changed in place and not returned, so the caller keeps using its own
        // reference.
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager manager, String packageName, ArrayList arrayList, zzayc listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Both checksum requests leave out split APKs (the false argument) and ask for the same
        // type mask 8; they differ only in the list and listener types they accept. Results arrive
        // later through the listener, and an unknown package name raises NameNotFoundException.
        manager.requestChecksums(packageName, false, 8, arrayList, listener);
    }

    public static void requestPackageChecksumsWithListener(PackageManager pm, String packageName, List requiredInstallerCertificates, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(packageName, false, 8, requiredInstallerCertificates, onChecksumsReadyListener);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }
}
