/*
 * Joins a parent directory and a child name into a path string. The result depends only on the
 * file and the name, for either method.
 */
package com.dorvivia.developer.ui.view;

import com.google.android.gms.internal.ads.zzfxm;
import com.google.android.gms.internal.ads.zzfxq;

import java.io.File;

public abstract class FilePathUtils {
    public static String resolvePath(zzfxm source, File file, String str) {
        return resolveFile(file, str, zzfxq.zza);
    }

    public static String resolveFile(File file, String str, zzfxq mode) {
        return new File(file, str).getPath();
    }
}
