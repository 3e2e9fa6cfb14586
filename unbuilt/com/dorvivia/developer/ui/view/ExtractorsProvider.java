/*
 * Returns the extractor array from the factory's zza call; the uri and the response headers do not
 * affect the result.
 */
package com.dorvivia.developer.ui.view;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzaeu;
import com.google.android.gms.internal.ads.zzafa;

import java.util.Map;

public abstract class ExtractorsProvider {
    public static zzaeu[] getExtractors(zzafa factory, Uri uri, Map responseHeaders) {
        return factory.zza();
    }
}
