/*
 * Keeps a splash counter read from PreferenceStore as pendingCount and sets two static flags on
 * other screens when the view model is built. The subscription lives until onCleared disposes it.
 */
package com.dorvivia.developer.caller.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.dialog.LocationPermissionAlwaysAllowDialog
import com.dorvivia.developer.ui.view.PreferenceStore
import com.dorvivia.developer.ui.view.PreferenceKeys
import timber.log.Timber

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    var pendingCount: Int = 0

    /**
     * Subscribes as soon as the view model is built. A count that is a multiple of 3 is kept and
     * any other is stored as 0: 6 gives 6, 7 gives 0, and 0 gives 0 either way. Read errors are
     * only logged.
     */
    private val subscription =
        PreferenceStore
            .read(getApplication<Application>(), PreferenceKeys.splashTimesKey, 0)
            .let { @Suppress("UNCHECKED_CAST") (it as io.reactivex.Flowable<Int>) }
            .subscribe(
                { times ->
                    if ((times % 3) == 0) {
                        pendingCount = times
                    } else {
                        pendingCount = 0
                    }
                },
                { t ->
                    Timber.e(t)
                },
            )

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }

    init {
        LocationPermissionAlwaysAllowDialog.shown = true
        RealTimeLocatorActivity.shouldAutoZoom = true
    }
}
