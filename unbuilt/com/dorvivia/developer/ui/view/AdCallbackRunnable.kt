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

import androidx.browser.customtabs.CustomTabsIntent

import com.android.internal.telephony.ITelephony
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
import com.google.firebase.auth.internal.GenericIdpActivity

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
import io.reactivex.functions.BiConsumer

/**
 * One class serves many unrelated callbacks. Each method casts payload and target to the types its
 * kind's constructor stored. Calling a method meant for another kind throws ClassCastException.
 */
class AdCallbackRunnable : PermissionCallback, SuspendingFlow, Observer2,
    FullScreenAdCallback, Receiver, OnCompleteListener<Uri>, BiConsumer<Any?, Throwable?>,
    Transformer {
    // Selects which of the shared callbacks this instance serves
    val kind: Int
    var payload: Any? = null
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(kind: Int, payload: Any?, extra: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = extra
    }

    constructor(activity: BaseActivity, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = activity
        this.payload = payload
    }

    /**
     * Kind 5: a map from key to lock, plus the pool that released locks return to.
     */
    constructor() {
        this.kind = 5
        this.payload = HashMap<String, Any?>()
        this.target = TypedDelegate(13)
    }

    /**
     * Kind 10 leaves payload null so the installation file can be created on first use.
     */
    constructor(taskHandle: TaskHandle) {
        this.kind = 10
        this.target = taskHandle
    }

    constructor(factory: Function2<Member, List<Any?>, Value?>) {
        this.kind = 3
        this.payload = factory
        this.target = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(flow: SuspendingFlow, action: suspend (FlowEmitter, Throwable) -> Unit) {
        this.kind = 6
        this.payload = flow
        this.target = action
    }

    companion object {
        @JvmField
        var instance: AdCallbackRunnable? = null

        /**
         * Only an AnimatedImageDrawable is accepted. A source that decodes to any other drawable
         * fails with IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimatedWebp(
            source: ImageDecoder.Source,
            width: Int,
            height: Int,
            options: EncodeOptions
        ): Callback {
            val drawableDecoderListener = Decoder(width, height, options)
            val decodeDrawable: Drawable = ImageDecoder.decodeDrawable(source, drawableDecoderListener)
            if (decodeDrawable is AnimatedImageDrawable) {
                return Callback(decodeDrawable, 0)
            }
            throw IOException("Received unexpected drawable type for animated webp, failing: $decodeDrawable")
        }

        /**
         * Synchronized, so concurrent first calls build only one instance. It holds the
         * application context, so no Activity is retained.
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

    override fun onAdImpression() {
        val activity = target as MainActivity
        activity.impressionCount++
    }

    override fun updateLength() {
        val buffer = payload as Buffer
        // The buffer's own monitor guards markLimit against concurrent writers of bytes.
        synchronized(buffer) { buffer.markLimit = buffer.bytes.size }
    }

    override fun onFinish(what: Boolean) {
        val runnable = payload as Runnable
        runnable.run()
    }

    /**
     * Two-level cache: first by the class of the call, then by the argument list. The factory's
     * result, or the exception it threw, is stored once per list, so a failing list is never
     * retried.
     */
    override fun transform(call: Member, list: ArrayList<Any?>): Any? {
        val map = target as ConcurrentHashMap<Any?, Any?>
        val key = ClassMapping.javaClassOf(call)
        var cache = map[key]
        if (cache == null) {
            cache = MethodCache()
            // putIfAbsent settles a race: the thread that loses adopts the cache the winner
            // stored, so every caller shares one instance per class.
            val value = map.putIfAbsent(key, cache)
            if (value != null) {
                cache = value
            }
        }
        val map2 = (cache as MethodCache).entries as ConcurrentHashMap<Any?, Any?>
        var holder = map2[list]
        if (holder == null) {
            holder = Holder(try {
                Result.success((payload as Function2<Member, List<Any?>, Value?>).invoke(call, list))
            } catch (t: Throwable) {
                Result.failure(t)
            })
            // Two threads may both run the factory for the same list, but only the first stored
            // holder is kept and returned to both.
            val value2 = map2.putIfAbsent(list, holder)
            if (value2 != null) {
                holder = value2
            }
        }
        return (holder as Holder).result
    }

    /**
     * Lazy, double-checked init. It relies on payload starting as null, which the TaskHandle
     * constructor guarantees. Example name: "PersistedInstallation.<key>.json" in filesDir.
     */
    fun getInstallationFile(): File {
        if (payload == null) {
            synchronized(this) {
                if (payload == null) {
                    val taskHandle = target as TaskHandle
                    taskHandle.ensureNotDeleted()
                    payload = File(
                        taskHandle.context.filesDir,
                        "PersistedInstallation." + taskHandle.persistenceKey() + ".json"
                    )
                }
            }
        }
        return payload as File
    }

    fun writeInstallation(registeredInstallation: Installation) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", registeredInstallation.fid)
            jsonObject.put("Status", BuilderAppender.ordinalOf(registeredInstallation.registrationStatus))
            jsonObject.put("AuthToken", registeredInstallation.authToken)
            jsonObject.put("RefreshToken", registeredInstallation.refreshToken)
            jsonObject.put(
                "TokenCreationEpochInSecs",
                registeredInstallation.tokenCreationEpochInSecs
            )
            jsonObject.put("ExpiresInSecs", registeredInstallation.expiresInSecs)
            jsonObject.put("FisError", registeredInstallation.fisError)
            val taskHandle = target as TaskHandle
            taskHandle.ensureNotDeleted()
            // The JSON is written to a temp file and renamed over the real one, so a reader never
            // sees a half-written file.
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", taskHandle.context.filesDir)
            val fileOutputStream = FileOutputStream(tempFile)
            fileOutputStream.write(jsonObject.toString().toByteArray(charset("UTF-8")))
            fileOutputStream.close()
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e2: IOException) {
        }
    }

    fun readInstallation(): Installation {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    } else {
                        byteArrayOutputStream.write(buffer, 0, read)
                    }
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: JSONException) {
            JSONObject()
        } catch (e2: IOException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null as String?)
        val status = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null as String?)
        val refreshToken = json.optString("RefreshToken", null as String?)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null as String?)
        // Status is an ordinal into a 5-entry table. A stored value outside 0..4 throws here.
        val registrationStatus = BuilderAppender.valuesOf(5)[status]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }

        val missing = if (registrationStatus == 0) " registrationStatus" else ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return Installation(
            fid,
            registrationStatus,
            authToken,
            refreshToken,
            expiresInSecs,
            tokenCreationEpochInSecs,
            fisError
        )
    }

    /**
     * Kind 2 belongs to CallBlockActivity, and every other kind is treated as
     * ContactDetailActivity. The service is started before the task runs, and any exception is
     * only printed.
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
                    (payload as CallBlockTask).run()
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
     * The handler runs only when the upstream flow ends with a cause. Normal completion skips it.
     */
    override suspend fun collect(flowCollector: FlowEmitter) {
        val cause = catchImpl(payload as SuspendingFlow, flowCollector)
        if (cause != null) {
            (target as suspend (FlowEmitter, Throwable) -> Unit).invoke(flowCollector, cause)
        }
    }


    override fun onResult(responseAssembler: ResponseHolder) {}


    override fun subscribe(observableEmitter: ContactSource) {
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

        // Only the first line of the first match is used. No match, or no Geocoder, yields an
        // empty string.
        val string = if (fromLocation == null || fromLocation.size <= 0) {
            ""

        } else {
            fromLocation[0].getAddressLine(0)
        }
        (observableEmitter as SingleEmitter<Any?>).onSuccess(string)
    }


    override fun onGranted(strArr: Array<out String>?) {
        when (kind) {
            2 -> {
                Permission.handle((target as CallBlockActivity).activity)
            }

            else -> {
                Permission.handle((target as ContactDetailActivity).activity)
            }
        }
    }

    private fun clearGranted(strArr: Array<out String>?) {}

    private fun clearDenied(strArr: Array<out String>?) {}

    override fun onTarget(tb: MultiHandler) {}

    /**
     * On error the bitmap is handed back to the pool before rethrowing, so it is not lost.
     */
    override fun onBitmap(hos: Bitmap?, byteArrayOutputStream: BitmapPool) {
        val outcome = target as Outcome
        val error = outcome.exception
        if (error != null) {
            if (hos != null) {
                byteArrayOutputStream.put(hos)
            }
            throw error
        }
    }

    /**
     * Custom Tabs are preferred when any provider service is installed. Otherwise a plain VIEW
     * intent is used. If nothing handles VIEW at all, control goes back to the activity with a
     * null second argument.
     */
    override fun onComplete(task: Task<Uri>) {
        val intent = Intent("android.intent.action.VIEW")
        val genericIdpActivity = payload as GenericIdpActivity
        val resolveActivity: ResolveInfo? =
            genericIdpActivity.packageManager.resolveActivity(intent, 0)
        val applicationId = target as String?

        if (resolveActivity != null) {
            val list = genericIdpActivity.packageManager
                .queryIntentServices(
                    Intent("android.support.customtabs.action.CustomTabsService"),
                    0
                )

            if (list != null && !list.isEmpty()) {
                CustomTabsIntent.Builder().build().launchUrl(genericIdpActivity, task.result)
                return
            }
            val viewIntent = Intent("android.intent.action.VIEW", task.result)
            // The browser application-id extra lets the browser reuse one window for this app
            // instead of opening a new tab each time.
            viewIntent.putExtra("com.android.browser.application_id", applicationId)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            genericIdpActivity.startActivity(viewIntent)
            return
        }
        genericIdpActivity.zze(applicationId, null)
    }

    // Ends the active call through the hidden ITelephony service, then through TelephonyManager
    fun endCall2(): Boolean {
        var ended = false
        val contextHolder = target as ContextHolder
        try {
            val binder = Class.forName("android.os.ServiceManager")
                .getMethod("getService", String::class.java)
                .invoke(null, "phone") as IBinder?

            val telephony: ITelephony?
            if (binder == null) {
                telephony = null
            } else {
                val localInterface: IInterface? =
                    binder.queryLocalInterface("com.android.internal.telephony.ITelephony")
                if (localInterface != null && localInterface is ITelephony) {
                    telephony = localInterface
                } else {
                    // A binder from another process has no local interface, so it is wrapped in a
                    // proxy that forwards to it.
                    val proxy = TelephonyProxy()
                    telephony = proxy
                    proxy.remote = binder
                }
            }

            // If the "phone" service is missing, telephony is null and this throws. The catch
            // below turns that into a false result.
            telephony!!.endCall()
            val getITelephonyMethod: Method = TelephonyManager::class.java.getDeclaredMethod("getITelephony")
            getITelephonyMethod.setAccessible(true)
            (getITelephonyMethod.invoke(contextHolder.context.getSystemService("phone") as TelephonyManager) as ITelephony).endCall()
            // Reached only if both endCall calls succeed. Any exception leaves the result false.
            ended = true
        } catch (e: Exception) {
        }
        return ended
    }

    /**
     * A non-null error is ignored and nothing is shown. An empty result falls back to the
     * activity's stored location, if there is one.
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


    // Drops one holder of the key's lock; the lock goes back to the pool once nobody waits for it
    fun releaseLock(resourceId: String) {
        // Counting and removal happen under this object's monitor. The unlock itself runs after
        // the block, so the monitor is not held while the lock is released.
        val writeLock = synchronized(this) {
            val map = this.payload as HashMap<String, Any?>
            val found = map.get(resourceId)
            Preconditions2.checkNotNull(found, "Argument must not be null")
            val lock = found as WriteLock
            val held = lock.interestedThreads
            // A count below 1 means a release with no matching acquire.
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + resourceId
                            + ", interestedThreads: " + lock.interestedThreads
                )
            }
            lock.interestedThreads = held - 1
            if (lock.interestedThreads == 0) {
                val removedLock = (this.payload as HashMap<String, Any?>).remove(resourceId) as WriteLock
                // The key must still map to the lock that was just counted down. Otherwise the map
                // and the counts disagree.
                if (removedLock != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lock
                                + ", but actually removed: " + removedLock + ", safeKey: " + resourceId
                    )
                }
                (target as TypedDelegate).offer(removedLock)
            }
            lock
        }
        writeLock.lock.unlock()
    }
}
