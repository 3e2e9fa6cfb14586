/*
 * Routes callbacks from ads, permission requests, Rx streams, subscription dialogs, account
 * lookups and location updates to the object held in target. The branch is chosen by the integer
 * handlerType, which is fixed at construction. Most branches cast target to one concrete screen or
 * helper, so a handler must be built with the target that matches its type code, or the cast
 * throws ClassCastException. The companion object builds signed request fields: parameters are
 * sorted into a TreeMap, serialized to JSON, joined with a token or a salt, hashed with SHA-256,
 * and returned with a random UUID and its enciphered form.
 */
package com.dorvivia.developer.ui.view

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.component.ToolService
import com.dorvivia.developer.caller.enity.LocationBean
import com.dorvivia.developer.caller.enity.LocationSearchBean
import com.dorvivia.developer.caller.friend.EnterCodeActivity
import com.dorvivia.developer.caller.friend.bean.AccountBean
import com.dorvivia.developer.caller.ui.activity.MainActivity
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity
import com.dorvivia.developer.caller.ui.activity.NewSplashActivity
import com.dorvivia.developer.caller.ui.activity.SettingActivity
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity
import com.dorvivia.developer.caller.ui.calllog.CallLogActivity
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity
import com.dorvivia.developer.caller.ui.routefinder.SelectOnMapActivity
import com.dorvivia.developer.caller.ui.streetview.activity.StreetViewActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsFreeTrialActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity
import com.dorvivia.developer.caller.ui.subscribe.SubscribeActivity
import com.dorvivia.developer.caller.util.ContactUtils
import com.dorvivia.developer.caller.util.SecretStore
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Optional
import java.util.TreeMap
import java.util.UUID
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class ActionHandler : FullScreenAdCallback, PermissionCallback,
    io.reactivex.functions.Consumer<Any?>,
    CompletableOnSubscribe, SubsSuccessCallback, LocateResponseCallback,
    LocationUpdateListener {

    /**
     * Type code read by every when in this class; codes seen here include 2, 6, 7, 9 and 15, and
     * any other value takes the else branch of a method that has one.
     */
    val handlerType: Int
    /**
     * Object the callbacks act on; its expected class depends on handlerType, for example
     * ContactDetailActivity for type 6 in onFinish or MyLocationActivity for the else branch of
     * onFinished.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only the type code; target stays null until the field is assigned.
     */
    constructor(type: Int, state: Boolean) {
        handlerType = type
    }

    /**
     * Runs when a full-screen ad ends: type 6 opens the satellite-map unlock screen with request
     * code 564, type 9 closes the code entry screen, type 15 handles app start on the main screen,
     * and any other type resumes the street view purchase check.
     */
    override fun onFinish(isVisible: Boolean) {
        when (handlerType) {
            6 -> {
                val activity = target as ContactDetailActivity
                val intent = Intent(activity, SubsUnlockActivity::class.java)
                intent.putExtra("extra_type", "extra_from_satellite_map")
                activity.startActivityForResult(intent, 564)
            }
            9 -> (target as EnterCodeActivity).finish()
            15 -> {
                // Copies the flag that onAdImpression sets for type 15 into the main screen as 1
                // or 0.
                val updateToGoogle = if (MyApp.adImpressed) 1 else 0
                val mainActivity = target as MainActivity
                mainActivity.adImpressionState = updateToGoogle

                val intent = Intent(mainActivity, ToolService::class.java)
                var serviceUp = false
                val applicationContext = mainActivity.applicationContext
                // Running services are scanned for ToolService by class name, so the service is
                // started only when it is not already up.
                val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Int.MAX_VALUE puts no practical cap on how many running services are returned.
                for (serviceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (serviceInfo.service.className == ToolService::class.java.name) {
                        serviceUp = true
                        break
                    }
                }

                if (!serviceUp) {
                    ErrorHandler.startService(mainActivity, intent)
                }

                // Users without a subscription get the subscription page with request code 1;
                // subscribers only log the main page display.
                if (!SubsInitializer.isSubscribed()) {
                    Analytics.logEventWithLabel("subscription_page_entrance", "app_start")
                    val subscribeIntent = Intent(mainActivity, SubscribeActivity::class.java)
                    subscribeIntent.putExtra("extra_from_show_two_btn", true)
                    subscribeIntent.putExtra("extra_from", "extra_from_app_start")
                    mainActivity.startActivityForResult(subscribeIntent, 1)
                } else {
                    Analytics.logEvent("main_page_display")
                }
            }
            else -> {
                // After the interstitial, the paid street view checks VIP: without it the unlock
                // screen opens (request 1000), else the intent is handled, as in
                // StreetViewActivity's own ad callback.
                val activity = target as StreetViewActivity
                StreetViewUnlockCoroutine(true, activity, null).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Receives an Rx stream result: type 2 gets the loaded area code list, while any other type
     * refreshes the call log list from the activity's own callLogs and ignores value.
     */
    override fun accept(value: Any?) {
        when (handlerType) {
            2 -> {
                val list = value as ArrayList<*>
                val loader = target as LoadAreaCodesTask
                val activity = loader.activity as AreaCodeActivity
                // The update is skipped when isUnavailable reports true, so a late result does not
                // touch the adapter of a screen that is going away.
                if (!activity.isUnavailable()) {
                    val adapter = (loader.activity as AreaCodeActivity).adapter
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val activity = target as CallLogActivity
                if (!activity.isUnavailable()) {
                    val adapter = activity.adapter
                    adapter.data = activity.callLogs
                    adapter.notifyDataSetChanged()
                    // Updates the empty view only after the adapter has the new data.
                    CallLogActivity.refreshEmptyState(activity)
                }
            }
        }
    }

    /**
     * Called on a permanent permission refusal. Type 7 only logs a call without permission; other
     * types mark the request as done on MyLocationActivity and show a tip dialog whose listener
     * wraps this handler with code 2.
     */
    override fun onDeniedForGood(permissions: Array<String>) {
        when (handlerType) {
            7 -> Analytics.logEventWithLabel("contact_page_success_use", "call_without_permi")
            else -> {
                val activity = target as MyLocationActivity
                activity.requestPermissionDone = true

                val dialog = PermissionTipDialog(activity as Context)
                dialog.listener = DialogActionListener(this, 2)
                dialog.show()
            }
        }
    }

    /**
     * The retention buttons map to fixed action codes: 18 for the primary click here and 17 for
     * the secondary click below.
     */
    override fun onPrimaryClick() {
        (target as SubsFreeTrialActivity).handleRetentionAction(18)
    }

    override fun onSecondaryClick() {
        (target as SubsFreeTrialActivity).handleRetentionAction(17)
    }

    /**
     * Fills the search screen with location search results. An unsuccessful response, or a null or
     * empty body, shows the empty view, and only the empty-body case logs without_result.
     */
    fun onSearchResult(result: ApiResponse) {
        when (handlerType) {
            else -> {
                val successful = result.isSuccessful()
                val searchLocationActivity = target as SearchLocationActivity
                if (successful) {
                    @Suppress("UNCHECKED_CAST")
                    val mySearchLocations = result.body() as List<LocationSearchBean>?
                    if (mySearchLocations != null && mySearchLocations.size > 0) {
                        val locationList = ArrayList<LocationBean>()
                        // Each search bean becomes a LocationBean holding its coordinates and
                        // display name.
                        for (bean in mySearchLocations) {
                            locationList.add(
                                LocationBean(
                                    LatLng(bean.lat.toDouble(), bean.lon.toDouble()),
                                    bean.display_name
                                )
                            )
                        }
                        val location = searchLocationActivity.getLocation()
                        // Results are sorted with a DistanceComparator built from the current
                        // position only when one is known; otherwise they keep the response order.
                        if (location != null) {
                            Collections.sort(locationList, DistanceComparator(location))
                        }

                        val newLocationList = ArrayList<AddressProvider>(locationList)
                        val oldData = searchLocationActivity.locationAdapter.items
                        // Old rows are cleared and reported as removed before the new list is set.
                        // With 3 old and 5 new rows, the adapter sees notifyItemRangeRemoved(0, 3)
                        // and then notifyItemRangeInserted(0, 5).
                        if (oldData != null && !oldData.isEmpty()) {
                            val oldSize = oldData.size
                            oldData.clear()
                            searchLocationActivity.locationAdapter.notifyItemRangeRemoved(0, oldSize)
                        }

                        val adapter = searchLocationActivity.locationAdapter
                        adapter.displayMode = 2
                        adapter.items = newLocationList
                        adapter.notifyItemRangeInserted(0, newLocationList.size)
                        SearchLocationActivity.showEmptyView(searchLocationActivity, false)
                        Analytics.logEventWithLabel("search_page_search_result", "with_result")
                    } else {
                        SearchLocationActivity.showEmptyView(searchLocationActivity, true)
                        Analytics.logEventWithLabel("search_page_search_result", "without_result")
                    }
                } else {
                    SearchLocationActivity.showEmptyView(searchLocationActivity, true)
                }
            }
        }
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    /**
     * Only type 15 records the impression, in MyApp.adImpressed, which onFinish later reads for
     * the main screen; types 6 and 9 ignore it.
     */
    override fun onAdImpression() {
        when (handlerType) {
            6, 9 -> {
            }
            15 -> MyApp.adImpressed = true
        }
    }

    override fun onAdShowed() {
    }

    /**
     * A failed search request shows the empty view on the search screen.
     */
    fun onFailure(e: Throwable) {
        when (handlerType) {
            else -> SearchLocationActivity.showEmptyView(target as SearchLocationActivity, true)
        }
    }

    /**
     * Parses the account response into AccountBean and forwards the outcome. A code of 1 passes
     * the raw string to onSuccess; any other code, or a failed parse, calls onError with the
     * bean's message, or with an empty message when nothing parsed.
     */
    override fun onSuccess(str: String?) {
        val accountBean = JsonHttpClient.getSharedClient().fromJson(str, AccountBean::class.java) as AccountBean?
        val request = target as AccountRequest
        if (accountBean != null && accountBean.getCode().toInt() == 1) {
            // The callback sits two levels deep: target is the AccountRequest, and its handler's
            // target is the final callback; when that is null, the result is dropped.
            val callback = request.handler.target as LocateResponseCallback?
            callback?.onSuccess(str)
        } else {
            val callback = request.handler.target as LocateResponseCallback?
            callback?.onError(if (accountBean == null) "" else accountBean.getMessage())
        }
    }

    /**
     * A non-permanent denial is logged only for type 7; other types do nothing.
     */
    override fun onDenied(permissions: Array<String>) {
        when (handlerType) {
            7 -> Analytics.logEventWithLabel("contact_page_success_use", "call_without_permi")
        }
    }

    // Counts app launches.
    override fun subscribe(emitter: CompletableEmitter) {
        val activity = target as NewSplashActivity
        // Increments PREF_LAUNCH_TIMES by one, then completes the emitter so the chain can go on.
        PrefsUtils.putLong(activity, "PREF_LAUNCH_TIMES", PrefsUtils.getLong(activity, "PREF_LAUNCH_TIMES") + 1L)
        emitter.onComplete()
    }

    /**
     * Keeps SelectOnMapActivity's position in step with location updates. A known position is
     * replaced only when the new fix is more than 50 metres away; with no position yet, the first
     * fix is taken as is. A replaced position is also saved as the last location, and a current
     * bean without latLng leaves everything unchanged.
     */
    override fun onLocationUpdated(location: Location) {
        val activity = target as SelectOnMapActivity
        val current = activity.myLocation
        if (current != null) {
            val latLng = current.latLng
            if (latLng != null) {
                // distanceBetween writes the distance in metres into results[0]; a fix 30 m away
                // keeps the old bean, while one 80 m away replaces it.
                val results = FloatArray(1)
                Location.distanceBetween(
                    latLng.latitude,
                    latLng.longitude,
                    location.latitude,
                    location.longitude,
                    results
                )
                if (results[0] > 50.0f) {
                    val bean = LocationBean(
                        LatLng(location.latitude, location.longitude),
                        "${location.latitude}, ${location.longitude}"
                    )
                    activity.myLocation = bean
                    SelectOnMapActivity.saveLastLocation(activity.applicationContext, bean)
                }
            }
        } else {
            val bean = LocationBean(
                LatLng(location.latitude, location.longitude),
                "${location.latitude}, ${location.longitude}"
            )
            activity.myLocation = bean
            SelectOnMapActivity.saveLastLocation(activity.applicationContext, bean)
        }
        // A move requested before the map was ready is carried out once: the camera zooms to level
        // 15 on the position, and the flag is cleared even if the map is still null.
        if (activity.pendingMove) {
            if (activity.map != null) {
                val newest = activity.myLocation
                if (newest != null && newest.latLng != null) {
                    val selected = activity.myLocation
                    activity.selectedLocation = selected
                    activity.map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(selected!!.latLng, 15.0f))
                }
            }
            activity.pendingMove = false
        }
        // The view is refreshed after every update, whether or not the position changed.
        activity.refreshView()
    }

    /**
     * Runs once the permission request completes: type 7 logs and dials the contact's number, and
     * other types continue locating on MyLocationActivity.
     */
    override fun onFinished() {
        when (handlerType) {
            7 -> {
                Analytics.logEventWithLabel("contact_page_success_use", "call_with_permi")
                val activity = (target as ContactDetailClickListener).activity
                ContactUtils.callNumber(activity, activity.phoneNumber)
            }
            else -> {
                Analytics.logEventWithLabel("my_location_page_click", "allow_permission_done")
                val activity = target as MyLocationActivity
                // GPS off ends here with a hint. Without a map yet, the position is read now, as
                // onCreate does, and the camera move is deferred through the pending flags.
                if (!LocationUtils.isGpsEnabled(activity)) {
                    ToastUtils.show(activity, R.string.turn_on_gps_service_hint)
                } else if (activity.map != null) {
                    activity.locate(true)
                } else {
                    activity.locate(false)
                    activity.pendingLocate = true
                    activity.pendingMove = true
                }
            }
        }
    }

    /**
     * Stores both the type code and the object the callbacks act on.
     */
    constructor(other: Any?, type: Int) {
        handlerType = type
        target = other
    }

    /**
     * Forwards an account request error through the same two-level target chain that onSuccess
     * uses.
     */
    override fun onError(tvError: String?) {
        val callback = (target as AccountRequest).handler.target as LocateResponseCallback?
        callback?.onError(tvError)
    }

    companion object {

        /**
         * Shared handler reference; Volatile makes writes to it visible across threads.
         */
        @JvmField
        @Volatile
        var instance: ActionHandler? = null

        @Volatile
        var enabled: Boolean = true

        @Volatile
        var flag: Boolean = false

        val lock: Any = Any()

        /**
         * Builds the signature fields for a request. Copying into a TreeMap sorts the keys, so the
         * JSON and its signature do not depend on HashMap order; for example, {b=2, a=1}
         * serializes with a first. A key that is not a String throws ClassCastException.
         */
        @JvmStatic
        fun buildSignedParams(
            token: String?,
            params: HashMap<*, *>
        ): TreeMap<String, String> {
            val jsonConverter = JsonHttpClient.getSharedClient()
            val paramMap = TreeMap<String, String?>()
            for ((key, value) in params) {
                paramMap[key as String] = value as String?
            }

            val gsonString = jsonConverter.toJson(paramMap)
            // With no token, the JSON is joined with a salt that is read from the asset and passed
            // through CryptoUtils.cipher with a stored key. If reading fails, the error is printed
            // and the JSON is used without a salt. With a token, SignUtils.join combines the two.
            val uploadStr = if (TextUtils.isEmpty(token)) {
                val builder = StringBuilder(gsonString)
                val context: Context = MyApp.instance
                var salt = ""
                try {
                    val stream = context.assets.open("a/sun")
                    salt = CryptoUtils.cipher(ByteUtils.readText(stream), SecretStore.getValue("salt_locator"))
                    stream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                builder.append(salt).toString()
            } else {
                SignUtils.join(gsonString, token)
            }

            val resultMap = TreeMap<String, String>()
            var signStr: String
            // The SHA-256 digest of the UTF-8 bytes is hex-encoded into sign; if the algorithm or
            // charset is unavailable, sign becomes an empty string instead of throwing.
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(uploadStr.toByteArray(charset("UTF-8")))
                signStr = ByteUtils.toHex(digest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                signStr = ""
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                signStr = ""
            }

            // random is a fresh UUID without dashes, which is 32 hex characters; randomEncry is
            // that value passed through CryptoUtils.cipher with a stored key and then
            // CryptoUtils.obfs.
            val uuid = UUID.randomUUID().toString().replace("-", "").replace("-", "")
            resultMap["sign"] = signStr
            resultMap["random"] = uuid
            resultMap["randomEncry"] = CryptoUtils.obfs(
                CryptoUtils.cipher(uuid, SecretStore.getValue("uuid_vv84"))
            )

            // The map holds exactly sign, random and randomEncry; the input params are not copied
            // into it.
            return resultMap
        }
    }
}
