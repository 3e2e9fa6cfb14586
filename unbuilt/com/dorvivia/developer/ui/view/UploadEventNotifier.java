/*
 * Five static hooks for load events. Each takes the source, an index, the load event, the request
 * info and the media data, and some take an extra int or an error with a cancel flag. Every body
 * is empty, so each call returns at once without side effects.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzwb;
import com.google.android.gms.internal.ads.zzwg;
import com.google.android.gms.internal.ads.zzwk;
import com.google.android.gms.internal.ads.zzwv;

import java.io.IOException;

public abstract class UploadEventNotifier {
    public static void a(zzwv source, int index, zzwk loadEvent, zzwb requestInfo, zzwg mediaData, int extra) {
    }

    public static void b(zzwv source, int index, zzwk loadEvent, zzwb requestInfo, zzwg mediaData) {
    }

    public static void c(zzwv source, int index, zzwk loadEvent, zzwb requestInfo, zzwg mediaData) {
    }

    public static void d(zzwv source, int index, zzwk loadEvent, zzwb requestInfo, zzwg mediaData, IOException error, boolean cancelled) {
    }

    public static void e(zzwv source, int index, zzwk loadEvent, zzwg mediaData) {
    }
}
