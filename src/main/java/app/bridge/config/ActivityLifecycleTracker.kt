/*
 * Listens to activity lifecycle only to remove each destroyed activity from the callbacks held in
 * BillingConfig's shared registry, and ignores every other lifecycle event.
 */
package app.bridge.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dorvivia.developer.ui.view.BillingConfig

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the activity on destroy stops the shared registry from keeping it after its
        // lifetime ends.
        val listeners = BillingConfig.instance.registry.value.callbacks
        listeners.remove(activity)
    }
}
