// Stand-in: the Google Mobile Ads SDK is not served by any package registry here, so this plain
// class carries only what the app's own code uses. It never fills an ad.
package com.google.android.gms.ads;

import android.app.Activity;

/** The activity the SDK shows full-screen ads in; the app only names its class. */
public final class AdActivity extends Activity {
}
