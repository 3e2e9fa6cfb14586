/*
 * Adapts one class to many Android, RxJava, permission, ad and location callbacks. Each instance
 * carries a numeric type and a target object: the callback methods branch on the type, cast the
 * target to the screen or helper they serve, and read or update that screen's fields. The
 * subscribe method does the background loading (area codes, blocked numbers, contacts, a saved
 * flag) and emits one value when done. The accept method then applies results on the subscriber's
 * thread. The companion holds a lazily created shared instance and the realtime locator and
 * invitation screens while they are open, so incoming friend location messages can reach the
 * locator screen.
 */
package com.dorvivia.developer.ui.view

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.location.Location
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.RawContacts
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.component.ToolService
import com.dorvivia.developer.caller.enity.BlockNumberBean
import com.dorvivia.developer.caller.enity.ContactsBean
import com.dorvivia.developer.caller.enity.LocationBean
import com.dorvivia.developer.caller.enity.LocationSelectHistory
import com.dorvivia.developer.caller.enity.NumberInfoBean
import com.dorvivia.developer.caller.friend.RealTimeLocatorActivity
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean
import com.dorvivia.developer.caller.friend.ShareCodeActivity
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.MainActivity
import com.dorvivia.developer.caller.ui.activity.MyLocationActivity
import com.dorvivia.developer.caller.ui.activity.NumberLocationActivity
import com.dorvivia.developer.caller.ui.activity.SettingActivity
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity
import com.dorvivia.developer.caller.ui.callblock.BlockLogActivity
import com.dorvivia.developer.caller.ui.callblock.CallBlockActivity
import com.dorvivia.developer.caller.ui.contact.ContactActivity
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity
import com.dorvivia.developer.caller.ui.subscribe.SubsUnlockActivity
import com.dorvivia.developer.caller.util.PhoneUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.location.LocationListener
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody

/**
 * Any callback not matching the target's real class fails with a ClassCastException, so each
 * caller must pair the type with the right target.
 */
class ActivityHolder: LocationListener, Consumer<Any?>, ObservableOnSubscribe<Any?>, PermissionCallback, PermissionListener, FullScreenAdCallback {
    // Selects which of the callback behaviours below this instance performs.
    @JvmField
    val type: Int
    /**
     * The object the selected behaviour acts on; each branch casts it to the class it needs, such
     * as a screen, a TypeAdapter, a ContentResolver or a Runnable.
     */
    @JvmField
    val target: Any?

    constructor(obj: Any?, i: Int) {
        // Fixed for the life of the instance; every when-branch below reads it.
        this.type = i
        target = obj
    }

    /**
     * Builds an instance with no caller-supplied target.
     */
    constructor(i: Int) {
        this.type =
            i
        // Type 11 gets its own ConcurrentHashMap, with an initial capacity of 1, as target; every
        // other type gets a null target.
        when (i) {
            11 -> target =
                ConcurrentHashMap<Any?, Any?>(1)

            else -> target = null
        }
    }

    /**
     * Response-body converter form: the type is fixed at 14 and the adapter becomes the target
     * that convert reads with.
     */
    constructor(
        engine: Gson,
        reader: TypeAdapter<*>
    ) {
        type = 14
        target =
            reader
    }

    /**
     * Parses a ResponseBody with the TypeAdapter held in target and returns the decoded value.
     */
    @Throws(IOException::class)
    fun convert(o: Any?): Any? {
        val body = o as ResponseBody?
        val jsonReader: JsonReader = JsonReader(body!!.charStream())
        // Strict mode, so malformed JSON makes the read throw instead of being accepted.
        jsonReader.setLenient(false)
        try {
            val result: Any? =
                (target as TypeAdapter<*>).read(jsonReader)
            // After one value is read, the next token must be the end of the input. Trailing
            // content such as a second object makes the whole conversion fail.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result
            }
            throw JsonIOException("JSON document was not fully consumed.")
        } finally {
            // Runs on success and on every failure path, so the body's stream is always released.
            body.close()
        }
    }

    /**
     * Fills the contact screen's list from the phone's contacts and then the SIM's, then emits the
     * built list once.
     */
    private fun loadContacts(io: ObservableEmitter<Any?>) {
        var contactsCursor: Cursor? = null

        val activity: ContactActivity = target as ContactActivity
        val projections = ContactActivity.PROJECTION

        val resolver: ContentResolver = activity.getContentResolver()
        try {
            // Rows come sorted by the contacts' primary sort key with localized collation. Column
            // order follows ContactActivity.PROJECTION: 0 name, 1 number, 2 photo id, 3 contact
            // id.
            contactsCursor = resolver.query(
                CommonDataKinds.Phone.CONTENT_URI, projections,
                null, null,
                ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC"
            )
            if (contactsCursor != null) {
                while (contactsCursor.moveToNext()) {
                    val number = contactsCursor.getString(1)
                    if (TextUtils.isEmpty(number)) {
                        //如果电话号码为空，则跳过该号码
                        continue
                    }
                    val displayName = contactsCursor.getString(0)
                    val contactId = contactsCursor.getLong(3)
                    val photoId = contactsCursor.getLong(2)
                    // The section letter defaults to "#". It becomes the uppercased first
                    // converted letter only when that letter is A to Z. For example, a name
                    // converted to "zoe" gets "Z", and one starting with a digit keeps "#".
                    var sortKey = "#"
                    if (displayName != null && !displayName.equals("") && displayName.length >= 1) {
                        val letters =
                            activity.letterConverter.toLetters(
                                displayName
                            )
                        if (letters != null && !letters.equals("") && letters.length >= 1) {
                            val initial = letters.substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault())
                            if (initial.matches("[A-Z]".toRegex())) {
                                sortKey =
                                    initial.uppercase(Locale.getDefault())
                            }
                        }
                    }

                    val location: String
                    if (number.isEmpty()) {
                        location = activity.getString(R.string.no_location_for_number)
                    } else {
                        location = PhoneAreaLookup.getLocation(
                            activity,
                            number
                        )
                    }

                    val contactsBean =
                        ContactsBean(
                            displayName,
                            number,
                            contactId,
                            photoId,
                            sortKey,
                            location
                        )
                    // Rows are appended with no de-duplication, so a number stored on both the
                    // phone and the SIM is added once from each source.
                    activity.contacts.add(contactsBean)
                }
            }
        } catch (e: Exception) {
            // A failed read keeps the contacts collected so far.
        } finally {
            if (contactsCursor != null) {
                contactsCursor.close()
            }
        }

        val activity_: ContactActivity = target as ContactActivity
        val resolver_ = activity_.getContentResolver()
        var cursor_: Cursor? = null
        try {
            // Second pass over the SIM contact provider, with the same projection, sort order,
            // empty-number skip and sort-key rule as the phone pass.
            cursor_ = resolver_.query(
                Uri.parse("content://icc/adn"),
                ContactActivity.PROJECTION, null,
                null,
                ContactsContract.Contacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC"
            )
            if (cursor_ != null) {
                while (cursor_.moveToNext()) {
                    val number = cursor_.getString(1)
                    if (TextUtils.isEmpty(number)) {
                        //如果电话号码为空，则跳过该号码
                        continue
                    }
                    val displayName = cursor_.getString(0)
                    val contactId = cursor_.getLong(3)
                    val photoId = cursor_.getLong(2)
                    var sortKey = "#"
                    if (displayName != null && !displayName.equals("") && displayName.length >= 1) {
                        val letters =
                            activity_.letterConverter.toLetters(
                                displayName
                            )
                        if (letters != null && !letters.equals("") && letters.length >= 1) {
                            val initial = letters.substring(
                                0,
                                1
                            ).uppercase(Locale.getDefault())
                            if (initial.matches("[A-Z]".toRegex())) {
                                sortKey =
                                    initial.uppercase(Locale.getDefault())
                            }
                        }
                    }
                    val location: String
                    if (number.isEmpty()) {
                        location = activity_.getString(R.string.no_location_for_number)
                    } else {
                        location = PhoneAreaLookup.getLocation(
                            activity_,
                            number
                        )
                    }
                    val contactsBean =
                        ContactsBean(
                            displayName,
                            number,
                            contactId,
                            photoId,
                            sortKey,
                            location
                        )
                    activity_.contacts.add(contactsBean)
                }
            }
        } catch (e: Exception) {
            // The SIM contacts are optional; a failed read is skipped.
        } finally {
            if (cursor_ != null) {
                cursor_.close()
            }
        }
        val activity__: ContactActivity = target as ContactActivity
        // The list is built and emitted while holding the screen's lock, so other code taking the
        // same lock never sees it half-built.
        synchronized(activity__.lock) {
            val list =
                ContactActivity.buildContactList(
                    activity__
                )
            io.onNext(list)
        }
    }

    /**
     * Background body of an Observable, chosen by type. Each handled type emits a single value and
     * does not call onComplete, so subscribers act on that one onNext.
     */
    override fun subscribe(io: ObservableEmitter<Any?>) {
        when (type) {
            3 -> {
                val areaCodeActivity = target as AreaCodeActivity
                val context: BaseActivity = areaCodeActivity.activity
                // The country is the saved default ("name/ISO/+code"), else the SIM, network or
                // locale country, else 1; LoadAreaCodesTask reads it and the area codes the same
                // way for the screen's own loader.
                val countryCode = LoadAreaCodesTask.getCountryCode(context)
                val list = LoadAreaCodesTask.readAreaCodes(countryCode)
                // Replaced whole under the lock, so readers see the old list or the new one.
                synchronized(areaCodeActivity.filterLock) {
                    AreaCodeActivity.areaCodes = list
                    LoadAreaCodesTask.loadedCountryCode = countryCode
                }
                // The value is only a done signal; results are already stored in AreaCodeActivity.
                io.onNext(1)
            }

            5 -> {
                val callBlockActivity = target as CallBlockActivity
                val database = BlockDatabaseHelper.getInstance(callBlockActivity.activity)
                callBlockActivity.database = database
                // Newest blocks come first because rows are ordered by block_time descending.
                val cursor: Cursor = database.getReadableDatabase()
                    .rawQuery("select * from BlockNumber order by block_time desc", null)
                try {
                    // An empty table skips the loop, and the screen's list is left as it was.
                    if (cursor.moveToFirst()) {
                        var position = 0
                        // Walks rows by index up to getCount, moving the cursor explicitly each
                        // time.
                        while (position < cursor.getCount()) {
                            cursor.moveToPosition(position)
                            val name = cursor.getString(cursor.getColumnIndex("name"))
                            val number = cursor.getString(cursor.getColumnIndex("number"))
                            var location = ""
                            val numberInfo = NumberInfoBean()
                            // An empty stored number gets the no-location text instead of a
                            // lookup.
                            if (number.length == 0) {
                                location = callBlockActivity.getString(R.string.no_location_for_number)
                            } else {
                                location = PhoneAreaLookup.getLocation(callBlockActivity, number)
                                numberInfo.setArea(location)
                                numberInfo.setCompleted(true)
                            }
                            val blockTime = cursor.getString(cursor.getColumnIndex("block_time"))
                            val blockNumberBean = BlockNumberBean(name, number, location, blockTime)
                            blockNumberBean.setPhotoId(PhoneUtils.findPhotoId(callBlockActivity.activity, number))
                            // Blocked entries are added to the list that the screen already holds,
                            // not to a new list.
                            callBlockActivity.blockList.add(blockNumberBean)
                            position++
                        }
                    }
                } catch (e: Throwable) {
                    cursor.close()
                    throw e
                }
                cursor.close()
                io.onNext(1)
            }

            8 -> loadContacts(io)

            9 -> {
                val activity: Activity = target as ContactDetailActivity
                // The flag is read here on the background thread. It then goes to a UiTask of kind
                // 1 posted to the detail screen's UI thread, along with this holder.
                val clicked = PrefUtils.getBoolean(activity, "pref_clicked_realtime_warming_dialog")
                activity.runOnUiThread(UiTask(1, this, clicked))
                io.onNext(true)
            }

            else -> (target as Runnable).run()
        }
    }

    /**
     * Consumer side, chosen by type: 17 handles a permission result, 4 refreshes the block log,
     * and every other type shows the search screen's history list.
     */
    override fun accept(o: Any?) {
        when (type) {
            17 -> {
                val hasPermission = (o as Boolean)
                val mainActivity = target as MainActivity
                if (hasPermission) {
                    // With permission granted, the main screen runs TaskRunner2 with kind 3.
                    // Without it, the contact screen is opened directly.
                    mainActivity.runAction(TaskRunner2(this, 3))
                } else {
                    mainActivity.startActivity(Intent(mainActivity, ContactActivity::class.java))
                }
            }

            4 -> {
                val blockLogActivity = target as com.dorvivia.developer.caller.ui.callblock.BlockLogActivity?
                if (!blockLogActivity!!.isUnavailable()) {
                    blockLogActivity.adapter.items =
                        blockLogActivity.logs
                    blockLogActivity.adapter.notifyDataSetChanged()
                    // The empty view shows only when there are no logs.
                    if (blockLogActivity.logs.size == 0) {
                        blockLogActivity.binding.emptyView.setVisibility(View.VISIBLE)
                    } else {
                        blockLogActivity.binding.emptyView.setVisibility(View.GONE)
                    }
                }
            }

            else -> {
                val list = o as MutableList<Any?>?
                val searchLocationActivity =
                    target as SearchLocationActivity?
                val oldList: ArrayList<AddressProvider>? =
                    searchLocationActivity!!.locationAdapter.items
                // Old items are cleared and reported as removed first, so the adapter never mixes
                // old and new rows in one notification.
                if (oldList != null && oldList.size > 0) {
                    val oldSize: Int = oldList.size
                    oldList.clear()
                    searchLocationActivity.locationAdapter.notifyItemRangeRemoved(
                        0,
                        oldSize
                    )
                }
                if (list != null && list.size > 0) {
                    // The page-display event is logged at most once per screen, labelled by
                    // whether history existed the first time.
                    if (!searchLocationActivity.displayLogged) {
                        Analytics.logEventWithLabel("search_page_display", "with_history")
                        searchLocationActivity.displayLogged = true
                    }
                    @Suppress("UNCHECKED_CAST")
                    val items: ArrayList<AddressProvider> =
                        ArrayList<AddressProvider>(
                            list as List<AddressProvider>
                        )
                    // Switches the adapter to display mode 1 before the history items are set.
                    searchLocationActivity.locationAdapter.displayMode =
                        1
                    searchLocationActivity.locationAdapter.items = items
                    searchLocationActivity.locationAdapter.notifyItemRangeInserted(
                        0,
                        items.size
                    )
                    // A result of 20 or more entries passes the last entry's select time to a
                    // HistoryLoader run on the io scheduler, with no result handler. For example,
                    // with 25 entries the 25th entry's time is used. Entries here must be
                    // LocationSelectHistory or the cast fails.
                    if (list.size >= 20) {
                        val repository = searchLocationActivity.historyDao
                        val lastSelectTime = (list.last() as LocationSelectHistory).getLastSelectTime()
                        Observable.fromCallable(HistoryLoader(repository, lastSelectTime, 0))
                            .subscribeOn(Schedulers.io()).subscribe()
                    }
                } else {
                    if (!searchLocationActivity.displayLogged) {
                        Analytics.logEventWithLabel("search_page_display", "without_history")
                        searchLocationActivity.displayLogged = true
                    }
                    // With no history, the empty view is shown and the result, title and history
                    // views are hidden, each only if not already in that state.
                    if (searchLocationActivity.binding.emptyHistoryView.getVisibility() != View.VISIBLE) {
                        searchLocationActivity.binding.emptyHistoryView.setVisibility(View.VISIBLE)
                    }
                    if (searchLocationActivity.binding.resultView.getVisibility() == View.VISIBLE) {
                        searchLocationActivity.binding.resultView.setVisibility(View.INVISIBLE)
                    }
                    if (searchLocationActivity.binding.historyTitle.getVisibility() == View.VISIBLE) {
                        searchLocationActivity.binding.historyTitle.setVisibility(View.GONE)
                    }
                    if (searchLocationActivity.binding.historyView.getVisibility() == View.VISIBLE) {
                        searchLocationActivity.binding.historyView.setVisibility(View.INVISIBLE)
                    }
                }
            }
        }
    }

    /**
     * Forwards to the target as a LocateResponseCallback; a null target makes this a no-op.
     */
    fun onSuccess(s: String?) {
        (target as LocateResponseCallback?)?.onSuccess(s)
    }

    /**
     * Same forwarding as onSuccess, for the error text.
     */
    fun onError(s: String?) {
        (target as LocateResponseCallback?)?.onError(s)
    }

    /**
     * Delegates to the target Activity, so the result returns to that activity's onActivityResult
     * with the given request code.
     */
    fun startActivityForResult(
        intent: Intent?,
        i: Int
    ) {
        (target as Activity).startActivityForResult(intent, i)
    }

    /**
     * Stores each new fix as the map screen's current position and starts a follow-up task for it.
     */
    override fun onLocationChanged(location: Location) {
        val latLng = LatLng(
            location.getLatitude(),
            location.getLongitude()
        )
        val myLocationActivity = target as MyLocationActivity
        myLocationActivity.currentLatLng = latLng
        val slot = ResultSlot()
        // CallbackTask of kind 10 runs on the io scheduler. Its result is delivered on the main
        // thread to a LambdaBox of kind 14.
        val task = CallbackTask(10, this, slot)
        val source = Observable.fromCallable(task).subscribeOn(Schedulers.io())
        val observable = source.observeOn(AndroidSchedulers.mainThread())
        val observer = observable.subscribe(
            LambdaBox(this, 14)
        )
        // Added to the screen's disposables so the pending work can be disposed along with the
        // screen.
        myLocationActivity.disposables.add(observer)
        // A camera move requested before any fix existed is carried out on this fix, then the
        // request is cleared so later fixes do not move the map.
        if (myLocationActivity.pendingMove) {
            myLocationActivity.moveTo(myLocationActivity.currentLatLng)
            myLocationActivity.pendingMove = false
        }
    }

    /**
     * Looks up thumbnails of one image: the image id is the uri's last path segment. For example,
     * a uri ending in "/42" selects rows with image_id 42 and kind 1. The caller owns and must
     * close the returned cursor.
     */
    fun queryThumbnail(uri: Uri?): Cursor? {
        val selectionArgs = arrayOf<String?>(
            uri!!.lastPathSegment
        )
        val resolver =
            target as ContentResolver
        return resolver.query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null
        )
    }

    override fun toString(): String {
        when (type) {
            // Only type 23 appends its fragment to the default text.
            23 -> return super.toString() + "{fragment=" + target as Fragment + "}"
            else -> return super.toString()
        }
    }

    /**
     * Sets the resolved address on the target LocationBean only when no error came back and the
     * text is non-empty. Otherwise the bean is left unchanged.
     */
    fun onAddressResolved(o: Any?, e: Throwable?) {
        val address: String? = o as String?
        if (e == null && !TextUtils.isEmpty(address)) {
            (target as LocationBean).setAddress(address)
        }
    }

    /** The satellite map's interstitial (NumberLocationAction) is over: goes on as onClosed. */
    override fun onFinish(shown: Boolean) = onClosed(shown)

    /**
     * Every type opens the subscription screen tagged as coming from the satellite map. Its result
     * returns to the number-location screen with request code 291.
     */
    fun onClosed(z: Boolean) {
        when (type) {
            else -> {
                val numberLocationActivity = target as NumberLocationActivity
                val subscribeIntent =
                    Intent(numberLocationActivity, SubsUnlockActivity::class.java)
                subscribeIntent.putExtra("extra_type", "extra_from_satellite_map")
                numberLocationActivity.startActivityForResult(
                    subscribeIntent,
                    291
                )
            }
        }
    }

    override fun onPermissionsDenied(
        arrayList: ArrayList<*>?,
        z: Boolean
    ) {
        // The toast appears only when the flag is true; otherwise a denial is silent.
        if (z) {
            android.widget.Toast.makeText(
                (target as ContactDetailClickListener).activity,
                "No Permission", android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onDenied(permissions: Array<String>) {
    }

    /**
     * Permanent denial sends the user to the settings dialog on the settings screen's activity.
     */
    override fun onDeniedForGood(permissions: Array<String>) {
        PermissionHelper.showSettingsDialog(
            (target as SettingActivity).activity
        )
    }

    /**
     * After the call-block permission flow, turns call blocking on. On API levels below 31 it also
     * starts ToolService first: for example, API 30 starts it and API 33 does not.
     */
    override fun onFinished() {
        var lackedPermission: Boolean
        try {
            lackedPermission = Build.VERSION.SDK_INT < 31
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val settingActivity = target as SettingActivity
        try {
            if (lackedPermission) {
                ErrorHandler.startService(
                    settingActivity,
                    Intent(settingActivity.activity, ToolService::class.java)
                )
            }
            // Runs only if starting the service did not throw. The preference, switch state and
            // event stay in step because any exception skips all three.
            PreferenceHelper.setCallBlockEnabled(true)
            settingActivity.binding.ivCallBlockSwitch.setSelected(true)
            Analytics.logEventWithLabel("settings_page_button_click", "call_block_on")
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /** READ_CONTACTS for the detail screen's add button (ContactDetailClickListener): goes on as addContact. */
    override fun onPermissionsGranted(permissions: ArrayList<*>?, all: Boolean) = addContact(permissions, all)

    /**
     * When the flag is true, opens the system contact editor prefilled with the detail screen's
     * number.
     */
    fun addContact(
        arrayList: ArrayList<*>?,
        z: Boolean
    ) {
        if (z) {
            val contactDetailActivity = (target as ContactDetailClickListener).activity
            val activity: BaseActivity? = contactDetailActivity.activity
            val phone: String? = contactDetailActivity.phoneNumber
            // Numbers shorter than 3 characters open nothing. For example, "12" is skipped, but
            // the click event below is still logged.
            if (phone != null && phone.length >= 3) {
                val intent =
                    Intent("android.intent.action.INSERT", Uri.withAppendedPath(
                        Uri.parse("content://com.android.contacts"),
                        "contacts"
                    ))
                intent.setType("vnd.android.cursor.dir/person")
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE)
                intent.setType(RawContacts.CONTENT_TYPE)
                intent.putExtra("phone", phone)
                // The editor is started only when some app can handle the intent, which avoids an
                // ActivityNotFoundException.
                if (intent.resolveActivity(activity!!.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            Analytics.logEventWithLabel("contacts_detail_page_click", "contact_add")
        }
    }

    companion object {
        /**
         * Volatile, so the double-checked creation in getInstance publishes a fully built instance
         * to other threads.
         */
        @Volatile
        @JvmField
        var instance: ActivityHolder? = null

        /**
         * The realtime locator screen while it exists: set in its onCreate, cleared in its
         * onDestroy.
         */
        @Volatile
        @JvmField
        var realTimeLocatorActivity: RealTimeLocatorActivity? = null

        /**
         * Takes a friend's location message (the friend's messaging token with a latitude and a
         * longitude) to the realtime locator screen, when it is open: the position's address is
         * looked up off the main thread, then the friend's row and marker move there. A message
         * without a token or a readable position is dropped.
         */
        @JvmStatic
        fun dispatchMessage(context: Context, data: FcmMessageBean.MessageBean.DataBean) {
            val activity = realTimeLocatorActivity ?: return
            val latitude = data.latitude?.toDoubleOrNull() ?: return
            val longitude = data.longitude?.toDoubleOrNull() ?: return
            if (data.token == null) {
                return
            }
            // The address lookup runs on the app executor. The screen captured at call time then
            // gets a DispatchTask of kind 0 on its UI thread, carrying the address and the message
            // data.
            MyApp.getExecutor().execute {
                val address = ItemStore().resolveAddress(context, latitude, longitude)
                activity.runOnUiThread(DispatchTask(0, address, activity, data))
            }
        }

        /**
         * The invitation page while it is open, else null.
         */
        @JvmField
        var shareCodeActivity: ShareCodeActivity? = null

        /**
         * Creates the shared instance at most once, using double-checked locking. It has type 0
         * and a null target.
         */
        @JvmStatic
        fun getInstance(): ActivityHolder? {
            if (instance == null) {
                synchronized(ActivityHolder::class.java) {
                    if (instance == null) {
                        instance =
                            ActivityHolder(0)
                    }
                }
            }
            return instance
        }

        /**
         * The single column read by queryThumbnail, holding each thumbnail's file path.
         */
        @JvmField
        val DATA_PROJECTION = arrayOf<String?>("_data")
    }
}
