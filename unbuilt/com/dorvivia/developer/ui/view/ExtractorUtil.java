/*
 * Static helpers that forward reads and writes to a zzagh output, passing 0 as the last argument
 * each time. readData rethrows any throwable from zzb unchanged through sneakyThrow, checked ones
 * included, and seekTo does nothing.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzer;
import com.google.android.gms.internal.ads.zzj;

public abstract class ExtractorUtil {
    public static void seekTo(zzagh output, long value) {
    }

    public static int readData(zzagh output, zzj reader, int length, boolean allowEndOfInput) {
        try {
            return output.zzb(reader, length, allowEndOfInput, 0);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void sendData(zzagh output, zzer data, int length) {
        output.zzd(data, length, 0);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
