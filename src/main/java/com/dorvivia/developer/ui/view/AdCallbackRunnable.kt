/*
 * Gathers several unrelated callbacks into one class: ad events, permission results, an RxJava
 * reverse-geocoding `Single` and its result consumer, plus a call-ending helper. Each instance
 * serves one path, and that path depends on which constructor filled `payload` and `target`. The
 * geocoding path has two halves: `subscribe` turns a `LocationBean` into an address line, and
 * `accept` writes that line into a `SelectOnMapActivity` and the bean. `getInstance` keeps one
 * shared instance whose `target` holds the application context for `endCall2`. Every path casts
 * `payload` and `target` to the type it expects, so a caller must pair the constructor arguments
 * with the path it triggers.
 */
package com.dorvivia.developer.ui.view

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.IBinder
import android.os.IInterface
import android.telephony.TelephonyManager
import android.text.TextUtils


import com.dorvivia.developer.caller.component.ToolService
import com.dorvivia.developer.caller.enity.LocationBean
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.MainActivity
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity
import com.dorvivia.developer.caller.ui.routefinder.SelectOnMapActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.BiConsumer

class AdCallbackRunnable : PermissionCallback,
    FullScreenAdCallback, SingleOnSubscribe<Any?>, BiConsumer<Any?, Throwable?> {
    // Selects which of the shared callbacks this instance serves
    val kind: Int
    /**
     * Holds a `Runnable`, a `Task22`, a `Context` or a `LocationBean`, depending on which path
     * uses this instance.
     */
    var payload: Any? = null
    /**
     * Holds a `MainActivity`, a `CallBlockActivity`, a `ContactDetailActivity`, a
     * `SelectOnMapActivity`, a `LocationBean` or a `ContextHolder`, depending on the path.
     */
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = extra
    }

    /**
     * Fills the same fields as the three-argument constructor above, but takes the activity first
     * and `kind` last.
     */
    constructor(activity: BaseActivity, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = activity
        this.payload = payload
    }

    companion object {
        @JvmField
        var instance: AdCallbackRunnable? = null

        /**
         * Is synchronized so that two threads racing on a null `instance` cannot each build one.
         * The first caller's application context is kept, and later contexts are ignored. The
         * instance gets `kind` 0, with the context both as `payload` and wrapped in a
         * `ContextHolder` as `target`.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AdCallbackRunnable {
            var current: AdCallbackRunnable? = AdCallbackRunnable.instance
            if (current == null) {
                val applicationContext = context.applicationContext

                val value = ContextHolder()
                value.context = applicationContext
                current = AdCallbackRunnable(0, applicationContext.applicationContext, value)
                AdCallbackRunnable.instance = current
                return current
            }
            return current
        }
    }

    override fun onAdClosed() {}

    override fun onAdClicked() {}

    override fun onAdShowed() {}

    override fun onDenied(strArr: Array<out String>?) {}

    /**
     * Needs `target` to be a `MainActivity`. Each impression adds one to its counter.
     */
    override fun onAdImpression() {
        val activity = target as MainActivity
        activity.impressionCount++
    }

    /**
     * Ignores the flag and always runs the `Runnable` stored in `payload`.
     */
    override fun onFinish(what: Boolean) {
        val runnable = payload as Runnable
        runnable.run()
    }

    /**
     * With `kind` 2 the target is a `CallBlockActivity`, and any other kind expects a
     * `ContactDetailActivity`. Either way `ToolService` is started first, and the payload runs
     * only if that start does not throw. Errors inside the `try` are printed, not rethrown.
     */
    override fun onFinished() {
        when (kind) {
            2 -> {
                val activity2: BaseActivity = target as CallBlockActivity
                try {
                    ErrorHandler.startService(
                        activity2.activity,
                        Intent(activity2.activity, ToolService::class.java)
                    )
                    (payload as Runnable).run()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }

            else -> {
                val activity: BaseActivity = target as ContactDetailActivity
                try {
                    ErrorHandler.startService(
                        activity.activity,
                        Intent(
                            activity.activity,
                            ToolService::class.java
                        )
                    )
                    (payload as Task22).run()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Needs `payload` to be a `Context` and `target` to be a `LocationBean`. At most one address
     * is requested for the bean's coordinates. After an `IOException` the code still reaches
     * `onSuccess("")`, but RxJava's `Single` emitter ignores that call once `onError` has ended
     * it.
     */
    override fun subscribe(observableEmitter: SingleEmitter<Any?>) {
        val geocoder = Geocoder((payload as Context).applicationContext, Locale.getDefault())
        var fromLocation: List<Address>? = null

        if (Geocoder.isPresent()) {
            val latLng: LatLng = (target as LocationBean).getLatLng()
            try {
                fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
            } catch (e: IOException) {
                (observableEmitter as SingleEmitter<Any?>).onError(e)
                fromLocation = null
            }
        }

        // An empty string covers three cases: no geocoder on the device, a null result and an
        // empty list. Otherwise the first address line of the single result is emitted.
        val string = if (fromLocation == null || fromLocation.size <= 0) {
            ""

        } else {
            fromLocation[0].getAddressLine(0)
        }
        (observableEmitter as SingleEmitter<Any?>).onSuccess(string)
    }


    /**
     * Runs once the permission can no longer be requested. It opens the settings dialog on a
     * `CallBlockActivity` for `kind` 2 and on a `ContactDetailActivity` for any other kind.
     */
    override fun onDeniedForGood(strArr: Array<out String>?) {
        when (kind) {
            2 -> {
                PermissionHelper.showSettingsDialog((target as CallBlockActivity).activity)
            }

            else -> {
                PermissionHelper.showSettingsDialog((target as ContactDetailActivity).activity)
            }
        }
    }

    private fun clearGranted(strArr: Array<out String>?) {}

    private fun clearDenied(strArr: Array<out String>?) {}

    // Ends the active call through the hidden ITelephony service, then through TelephonyManager
    fun endCall2(): Boolean {
        var ended = false
        // Needs the `ContextHolder` that `getInstance` stores, and the context is used below to
        // get `TelephonyManager`.
        val contextHolder = target as ContextHolder
        try {
            val binder = Class.forName("android.os.ServiceManager")
                .getMethod("getService", String::class.java)
                .invoke(null, "phone") as IBinder?

            val telephony: Any?
            if (binder == null) {
                telephony = null
            } else {
                // ITelephony.Stub.asInterface returns the local interface, or wraps a binder from
                // another process in the stub's proxy that forwards to it. endCall is not in the
                // public API (and gone from newer platforms), so it is looked up by reflection; a
                // missing method throws and ends up as a false result.
                telephony = Class.forName("com.android.internal.telephony.ITelephony\$Stub")
                    .getMethod("asInterface", IBinder::class.java)
                    .invoke(null, binder)
            }

            // If no "phone" binder was found, `telephony` is null and `!!` throws here. The
            // exception is caught, so the method returns false.
            telephony!!.javaClass.getMethod("endCall").invoke(telephony)
            // Makes a second attempt through `TelephonyManager`'s private `getITelephony`. It runs
            // only after the first `endCall` returned.
            val getITelephonyMethod: Method = TelephonyManager::class.java.getDeclaredMethod("getITelephony")
            getITelephonyMethod.setAccessible(true)
            val managerTelephony = getITelephonyMethod.invoke(contextHolder.context.getSystemService("phone") as TelephonyManager)
            managerTelephony!!.javaClass.getMethod("endCall").invoke(managerTelephony)
            // Becomes true only when both `endCall` invocations return without throwing. If only
            // the first succeeds, the result is false.
            ended = true
        } catch (e: Exception) {
        }
        return ended
    }

    /**
     * Receives the address string that `subscribe` emits. On error nothing changes. A non-empty
     * address is stored on the `payload` bean and shown. An empty one falls back to the activity's
     * `selectedLocation` address, and the view stays unchanged if there is none.
     */
    override fun accept(c: Any?, error: Throwable?) {
        val str = c as String?
        if (error == null) {
            val empty = TextUtils.isEmpty(str)
            val barrier = target as SelectOnMapActivity
            if (!empty) {
                val modelDetail = payload as LocationBean
                modelDetail.setAddress(str)
                barrier.binding.addressView.setText(str)
                return
            }
            val location = barrier.selectedLocation
            if (location != null) {
                barrier.binding.addressView.setText(location.address)
            }
        }
    }
}
