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

class ActionHandler : AdViewDelegate, StateEventListener, AdShowListener, FullScreenAdCallback, PermissionCallback,
    CompletionObserver, ValueConsumer, DigestUpdater, InstanceFactory, ResponseCallback,
    CompletableOnSubscribe, BodyConverter, SubsSuccessCallback, LocateResponseCallback, AdResponseInfoSource,
    LocationUpdateListener, ByteReader, Continuation<Any?, Any?> {

    val handlerType: Int
    @JvmField
    var target: Any? = null

    /**
     * The state argument is not kept; target stays null until set.
     */
    constructor(type: Int, state: Boolean) {
        handlerType = type
    }

    /**
     * Collects every registered output class reachable from resourceClass that is assignable to
     * resClass, without duplicates, in registration order. A direct match short-circuits to just
     * resClass. Synchronized on this handler, as is getTranscoder, so reads do not race each other
     * over the shared entry list.
     */
    @Synchronized
    fun getAssignableTypes(resourceClass: Class<*>, resClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()

        if (resClass.isAssignableFrom(resourceClass)) {
            result.add(resClass)
            return result
        }

        @Suppress("UNCHECKED_CAST")
        for (entry in target as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && resClass.isAssignableFrom(entry.toClass)) {
                if (!result.contains(entry.toClass)) {
                    result.add(entry.toClass)
                }
            }
        }

        return result
    }

    override fun bindView(container: ViewGroup) {
        val delegate = target as AdViewDelegate?
        delegate?.bindView(container)
    }

    /**
     * lookingAt is a cheap prefix test; matches then requires the whole input to fit. An empty
     * pattern never matches anything, even empty input.
     */
    fun matchesPattern(input: CharSequence, desc: NumberPatternDesc): Boolean {
        val pattern = desc.pattern
        if (pattern.length == 0) return false

        val compiledPattern = (target as PatternCache).getPattern(pattern)
        val matcher = compiledPattern.matcher(input)
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    override fun detachView(container: ViewGroup) {
        val delegate = target as AdViewDelegate?
        delegate?.detachView(container)
    }

    override fun onStateEvent(event: StateEvent) {
    }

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
                // Records whether an ad impression happened before this point as 1 or 0; type 15's
                // onAdImpression sets the flag.
                val updateToGoogle = if (MyApp.adImpressed) 1 else 0
                val mainActivity = target as MainActivity
                mainActivity.adImpressionState = updateToGoogle

                val intent = Intent(mainActivity, ToolService::class.java)
                var serviceUp = false
                val applicationContext = mainActivity.applicationContext
                val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Searches every running service for ToolService by class name, so the service is
                // started only when no instance is already up.
                for (serviceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
                    if (serviceInfo.service.className == ToolService::class.java.name) {
                        serviceUp = true
                        break
                    }
                }

                if (!serviceUp) {
                    ErrorHandler.startService(mainActivity, intent)
                }

                // Unsubscribed users are sent to the subscribe page with request code 1; only
                // subscribed users log the main page display.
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
                val activity = target as StreetViewActivity
                activity.lifecycleScope.launch(Dispatchers.IO, block = StreetViewCheckTask(activity, null))
            }
        }
    }

    override fun onSubscribe(disposable: DisposableResource) {
        (target as SuspendedContinuation).invokeOnCancellation(CancellationHandler(disposable, 11))
    }

    override fun accept(value: Any?) {
        when (handlerType) {
            2 -> {
                val list = value as ArrayList<*>
                val loader = target as AreaCodeLoader
                val activity = loader.activity as AreaCodeActivity
                if (!activity.isUnavailable()) {
                    val adapter = (loader.activity as AreaCodeActivity).adapter
                    adapter.data = list
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val activity = target as CallLogActivity
                if (!activity.isUnavailable()) {
                    val adapter = activity.adapter
                    adapter.data = activity.callLogs
                    adapter.notifyDataSetChanged()
                    CallLogActivity.refreshEmptyState(activity)
                }
            }
        }
    }

    /**
     * The key bytes go into the digest first, then the 8-byte big-endian encoding of the Long. The
     * shared 8-byte buffer is reset to position 0 under its own lock, so concurrent callers cannot
     * interleave their putLong writes. Without the reset, a second putLong would overflow the
     * buffer.
     */
    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val time = value as Long
        messageDigest.update(keyBytes)
        synchronized(target as ByteBuffer) {
            (target as Buffer).position(0)
            messageDigest.update((target as ByteBuffer).putLong(time).array())
        }
    }

    override fun convert(value: Any?): Any? {
        val body = value as HttpBody
        return Optional.ofNullable((target as BodyConverter).convert(body))
    }

    override fun onGranted(permissions: Array<String>) {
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
     * Big-endian: the first byte read becomes the high byte. For example, bytes 0x12 then 0x34
     * give 0x1234 (4660). Kotlin evaluates the left operand first, so the read order is fixed. End
     * of stream on either byte throws.
     */
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int = (readUnsignedByte().toInt() shl 8) or readUnsignedByte().toInt()

    override fun attachView(container: ViewGroup) {
        val delegate = target as AdViewDelegate?
        delegate?.attachView(container)
    }

    override fun onPrimaryClick() {
        (target as SubsFreeTrialActivity).handleRetentionAction(18)
    }

    override fun onSecondaryClick() {
        (target as SubsFreeTrialActivity).handleRetentionAction(17)
    }

    override fun newInstance(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            // An exception thrown inside the constructor is unwrapped so the cause is reported
            // directly; access failure is treated as impossible.
            throw RuntimeException("Failed to invoke $constructor with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $constructor with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    override fun onSearchResult(result: ValueResult) {
        when (handlerType) {
            4 -> {
                val raw = result.raw as RawResponse
                val successful = raw.isSuccessful()
                val task = target as CompletableTask
                if (successful) {
                    // Type 4 bridges the response into a task: success resumes it with the body,
                    // and any non-2xx status resumes it with an error carrying code and message.
                    TaskResults.resumeWithValue(task, result.body)
                } else {
                    TaskResults.resumeWithHttpError(task, HttpStatusException("HTTP ${raw.code} ${raw.message}", 3))
                }
            }
            else -> {
                val successful = (result.raw as RawResponse).isSuccessful()
                val searchLocationActivity = target as SearchLocationActivity
                if (successful) {
                    @Suppress("UNCHECKED_CAST")
                    val mySearchLocations = result.body as List<LocationSearchBean>?
                    if (mySearchLocations != null && mySearchLocations.size > 0) {
                        val locationList = ArrayList<LocationBean>()
                        for (bean in mySearchLocations) {
                            locationList.add(
                                LocationBean(
                                    LatLng(bean.lat.toDouble(), bean.lon.toDouble()),
                                    bean.display_name
                                )
                            )
                        }
                        val location = searchLocationActivity.getLocation()
                        if (location != null) {
                            // Sorted by distance from the last known location when there is one;
                            // otherwise results keep server order.
                            Collections.sort(locationList, DistanceComparator(location))
                        }

                        val newLocationList = ArrayList<AddressProvider>(locationList)
                        val oldData = searchLocationActivity.locationAdapter.items
                        // The old rows are cleared and announced as removed before the new ones
                        // are inserted. This keeps the adapter's notifications consistent with the
                        // data it holds.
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

    /**
     * Fills buffer[0, size) by looping, because a single InputStream.read may return fewer bytes
     * than asked. It stops early at end of stream and returns the count read so far, so a short
     * return means the stream ended partway. A size of 0 skips the loop and returns 0 without
     * touching the stream.
     */
    @Throws(IOException::class)
    override fun readFully(buffer: ByteArray, size: Int): Int {
        var off = 0
        var lastRead = 0

        while (off < size) {
            lastRead = (target as InputStream).read(buffer, off, size - off)
            if (lastRead == -1) {
                break
            }
            off += lastRead
        }

        // End of stream counts as an error only when nothing at all was read. A partial fill is
        // returned as a normal short count, so callers must compare the result with size.
        if (off == 0 && lastRead == -1) {
            throw EndOfStreamException()
        }

        return off
    }

    @Throws(IOException::class)
    override fun readUnsignedByte(): Short {
        val read = (target as InputStream).read()
        if (read == -1) throw EndOfStreamException()
        return read.toShort()
    }

    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdImpression() {
        when (handlerType) {
            6, 9 -> {
            }
            15 -> MyApp.adImpressed = true
        }
    }

    override fun onAdShowed() {
    }

    override fun onComplete() {
        (target as SuspendedContinuation).resumeWith(Result.success(Unit))
    }

    override fun onError(e: Throwable) {
        (target as SuspendedContinuation).resumeWith(Result.failure<Unit>(e))
    }

    override fun onFailure(e: Throwable) {
        when (handlerType) {
            4 -> TaskResults.resumeWithFailure(target as CompletableTask, e)
            else -> SearchLocationActivity.showEmptyView(target as SearchLocationActivity, true)
        }
    }

    override fun onSuccess(str: String?) {
        val accountBean = JsonHttpClient.getSharedClient().fromJson(str, AccountBean::class.java) as AccountBean?
        val request = target as AccountRequest
        // Only a code of 1 counts as success. An unparsable response reports an empty error
        // message.
        if (accountBean != null && accountBean.getCode().toInt() == 1) {
            val callback = request.handler.target as LocateResponseCallback?
            callback?.onSuccess(str)
        } else {
            val callback = request.handler.target as LocateResponseCallback?
            callback?.onError(if (accountBean == null) "" else accountBean.getMessage())
        }
    }

    override fun onTranscoder(transcoder: PassThroughTranscoder) {
    }

    override fun getMediationAdapterName(): String? {
        when (handlerType) {
            // Type 27 reads from an interstitial holder; every other type assumes a native ad
            // wrapper. Null is returned while no ad or response info exists.
            27 -> {
                val ad = (target as InterstitialAdHolder).interstitialAd
                return if (ad != null) ad.responseInfo.mediationAdapterClassName else null
            }
            else -> {
                val nativeAdWrapper = target as NativeAdWrapper
                val nativeAd = nativeAdWrapper.nativeAd
                return if (nativeAd != null && nativeAd.responseInfo != null) {
                    nativeAdWrapper.nativeAd!!.responseInfo!!.mediationAdapterClassName
                } else {
                    null
                }
            }
        }
    }

    override fun onDenied(permissions: Array<String>) {
        when (handlerType) {
            7 -> Analytics.logEventWithLabel("contact_page_success_use", "call_without_permi")
        }
    }

    /**
     * Skips up to byteCount bytes and returns how many were actually skipped. A negative count
     * skips nothing and returns 0.
     */
    @Throws(IOException::class)
    override fun skip(byteCount: Long): Long {
        if (byteCount < 0L) return 0L

        var remaining = byteCount
        while (remaining > 0L) {
            val input = target as InputStream
            val bytesSkipped = input.skip(remaining)
            // InputStream.skip may return 0 without being at end of stream. In that case one byte
            // is read to make progress, and -1 from that read is the only way the loop stops
            // early.
            if (bytesSkipped > 0L) {
                remaining -= bytesSkipped
                continue
            }
            if (input.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return byteCount - remaining
    }

    // Counts app launches.
    override fun subscribe(emitter: CompletableEmitter) {
        val activity = target as NewSplashActivity
        PrefsUtils.putLong(activity, "PREF_LAUNCH_TIMES", PrefsUtils.getLong(activity, "PREF_LAUNCH_TIMES") + 1L)
    }

    // Uses a placeholder token when fetching the token failed.
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val requester = target as RecaptchaRequester
        return if (!successful) {
            // The message is read only to force the null check; a failed task with no exception
            // throws here.
            Preconditions.checkNotNull(task.exception).message
            requester.requestWithToken("NO_RECAPTCHA")
        } else {
            requester.requestWithToken(task.result as String)
        }
    }

    override fun toString(): String {
        when (handlerType) {
            27 -> {
                val ad = (target as InterstitialAdHolder).interstitialAd
                return if (ad != null) ad.responseInfo.toString() else ""
            }
            28 -> {
                val nativeAdWrapper = target as NativeAdWrapper
                val nativeAd = nativeAdWrapper.nativeAd
                return if (nativeAd != null && nativeAd.responseInfo != null) {
                    nativeAdWrapper.nativeAd!!.responseInfo!!.toString()
                } else {
                    // XOR-decoded fallback text
                    val bytes = byteArrayOf(
                        -42, 78, 70, -108, 83, -96, 51, -123, -31, 81, 93, -107, 70, -96, 33, -123, -64,
                        72, 70, -110, 79, -25, 117, -123, -26, 72, 68, -114, 85, -82
                    )
                    val key = byteArrayOf(-109, 60, 52, -5, 33, -128, 85, -22)
                    val length = bytes.size
                    val keyLength = key.size
                    var i = 0
                    var k = 0
                    while (i < length) {
                        if (k >= keyLength) {
                            k = 0
                        }
                        bytes[i] = (bytes[i].toInt() xor key[k].toInt()).toByte()
                        i++
                        k++
                    }
                    String(bytes, StandardCharsets.UTF_8)
                }
            }
            else -> return super.toString()
        }
    }

    override fun onLocationUpdated(location: Location) {
        val activity = target as SelectOnMapActivity
        val current = activity.myLocation
        if (current != null) {
            val latLng = current.latLng
            if (latLng != null) {
                val results = FloatArray(1)
                Location.distanceBetween(
                    latLng.latitude,
                    latLng.longitude,
                    location.latitude,
                    location.longitude,
                    results
                )
                // The stored location is replaced only after the device moves more than 50 m from
                // it, which avoids rewriting it on small GPS jitter. The first fix is always
                // stored.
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
        // The camera moves at most once per request: the flag is cleared even when there was no
        // map or no location yet.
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
        activity.refreshView()
    }

    override fun showAd(
        activity: SettingActivity,
        container: FrameLayout,
        request: AdRequest,
        loadListener: AdLoadListener,
        adCallback: AdCallback
    ) {
        val delegate = target as AdViewDelegate?
        if (delegate != null) {
            delegate.showAd(activity, container, request, loadListener, adCallback)
        } else {
            val bytes = byteArrayOf(
                45, 96, 92, -49, 100, 65, 61, 75, 36, 99, 92, -43, 108, 80, 61, 120, 96, 71, 78, -101, 99, 66,
                52, 102
            )
            val key = byteArrayOf(64, 46, 61, -69, 13, 55, 88, 10)
            var i = 0
            var k = 0
            while (i < 24) {
                if (k >= 8) {
                    k = 0
                }
                bytes[i] = (bytes[i].toInt() xor key[k].toInt()).toByte()
                i++
                k++
            }
            String(bytes, StandardCharsets.UTF_8)
        }
    }

    /**
     * Returns the first registered entry that matches, so registration order decides between
     * overlapping transcoders. A direct subtype match always wins and needs no registration. No
     * match throws instead of returning null.
     */
    @Synchronized
    fun getTranscoder(resourceClass: Class<*>, resClass: Class<*>): Transcoder {
        if (resClass.isAssignableFrom(resourceClass)) {
            return PassThroughTranscoder.INSTANCE
        }

        @Suppress("UNCHECKED_CAST")
        for (entry in target as ArrayList<TranscoderEntry>) {
            if (entry.fromClass.isAssignableFrom(resourceClass) && resClass.isAssignableFrom(entry.toClass)) {
                return entry.transcoder
            }
        }

        throw IllegalArgumentException(
            "No transcoder registered to transcode from $resourceClass to $resClass"
        )
    }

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
                // GPS off ends here with a hint. Without a map yet, the locate and camera move are
                // deferred through the pending flags.
                if (!LocationUtils.isGpsEnabled(activity)) {
                    ToastUtils.show(activity, R.string.turn_on_gps_service_hint)
                } else if (activity.map != null) {
                    activity.locate(true)
                } else {
                    activity.pendingLocate = true
                    activity.pendingMove = true
                }
            }
        }
    }

    /**
     * Most handlers use this form: target is the object the callbacks cast to, chosen by type. A
     * mismatched pair fails with ClassCastException at callback time, not here.
     */
    constructor(other: Any?, type: Int) {
        handlerType = type
        target = other
    }

    override fun onError(tvError: String?) {
        val callback = (target as AccountRequest).handler.target as LocateResponseCallback?
        callback?.onError(tvError)
    }

    /**
     * The type selects what target holds. Any type not listed gets a value from the shared
     * factory, which must already be set up when this constructor runs.
     */
    constructor(type: Int) {
        handlerType = type
        target = when (type) {
            11 -> HashMap<Any?, Any?>()
            // Type 19 caches compiled patterns for matchesPattern; 18 is passed as the cache's
            // size argument.
            19 -> PatternCache(18)
            // Type 25 holds the transcoder registry that getAssignableTypes and getTranscoder
            // iterate. Any other type used with those methods fails the cast.
            25 -> ArrayList<TranscoderEntry>()
            // Type 26 owns exactly one Long's worth of scratch space for updateDigest. The buffer
            // is reused, never reallocated.
            26 -> ByteBuffer.allocate(8)
            else -> (AppComponents.shared.factory as ValueFactory).create()
        }
    }

    companion object {

        @JvmField
        @Volatile
        var instance: ActionHandler? = null

        @Volatile
        var enabled: Boolean = true

        @Volatile
        var flag: Boolean = false

        val lock: Any = Any()

        @JvmStatic
        fun getInstance(): ActionHandler {
            if (instance == null) {
                synchronized(ActionHandler::class.java) {
                    if (instance == null) {
                        instance = ActionHandler(0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Signing rules. Params are copied into a TreeMap so the JSON has keys in sorted order and
         * the same params always produce the same string. Every key must be a String and every
         * value a String or null, otherwise the casts throw.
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
            // With no token, a salt read from an asset is appended instead. If reading it fails,
            // the salt stays empty and the JSON alone is hashed.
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
            try {
                // The signature is the hex of SHA-256 over the UTF-8 bytes of uploadStr. If the
                // digest cannot be computed, "sign" is sent as an empty string rather than
                // aborting.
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

            // 32 hex characters with the dashes stripped; the second replace finds nothing left to
            // strip. "randomEncry" is derived from this same value, so the two entries must be
            // generated together.
            val uuid = UUID.randomUUID().toString().replace("-", "").replace("-", "")
            resultMap["sign"] = signStr
            resultMap["random"] = uuid
            resultMap["randomEncry"] = CryptoUtils.obfs(
                CryptoUtils.cipher(uuid, SecretStore.getValue("uuid_vv84"))
            )

            return resultMap
        }
    }
}
