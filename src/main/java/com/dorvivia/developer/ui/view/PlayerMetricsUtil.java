/*
 * Two thin static wrappers over Android platform builder and package manager calls.
 */
package com.dorvivia.developer.ui.view;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class PlayerMetricsUtil {
    /**
     * Stamps the builder with a fixed player version string and returns it for chaining.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.9.0-beta01");
    }

    /**
     * Asks for checksums of package str with split APKs excluded (false), required-type mask 8 and
     * arrayList as the trusted installer certificates; results arrive through the listener.
     */
    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, onChecksumsReadyListener);
    }
}
