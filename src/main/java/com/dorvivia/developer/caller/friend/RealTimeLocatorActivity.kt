/*
 * Runs a map screen that shows the user's own marker and friends' markers, with a friend list in a
 * bottom sheet and ads around the map. onCreate builds the layout, asks for the map asynchronously
 * and starts a friend-list fetch on the app executor. Each result reaches onFriendsLoaded, which
 * sorts it and hands it to a main-thread coroutine. onMapReady stores the map and posts work to
 * taskQueue, and updateCamera adds a zoom task only when the map, its visibility, the auto-zoom
 * flag and a non-empty friendList all allow it. friendList, googleMap and the companion flags are
 * the state these paths share, and ShareCodeActivity also writes one of those flags.
 */
package com.dorvivia.developer.caller.friend

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActRealTimeLocatorBinding
import com.dorvivia.caller.id.phone.number.location.databinding.RealMarkerMyselfBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.friend.adapter.FriendAdapter
import com.dorvivia.developer.caller.friend.bean.FcmMessageBean
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.caller.friend.dialog.LocationPermissionAlwaysAllowDialog
import com.dorvivia.developer.caller.friend.dialog.RealLocationRetainDialog
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.activity.MainActivity
import com.dorvivia.developer.caller.ui.view.CustomBottomSheet
import com.dorvivia.developer.ui.view.ActionHandler
import com.dorvivia.developer.ui.view.ActionListener
import com.dorvivia.developer.ui.view.ActivityHolder
import com.dorvivia.developer.ui.view.ActivityRunnable
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.AnalyticsHelper
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.CallbackWrapper
import com.dorvivia.developer.ui.view.ClickListener
import com.dorvivia.developer.ui.view.ClickRouter
import com.dorvivia.developer.ui.view.CoroutineUtils
import com.dorvivia.developer.ui.view.DefaultCallback
import com.dorvivia.developer.ui.view.DeleteFriendTask
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.DispatchFunction
import com.dorvivia.developer.ui.view.ExecutorTask
import com.dorvivia.developer.ui.view.DisposableUtils
import com.dorvivia.developer.ui.view.ErrorHandler
import com.dorvivia.developer.ui.view.ExceptionPropagator
import com.dorvivia.developer.ui.view.ExecutorJob
import com.dorvivia.developer.ui.view.FlexibleBuffer
import com.dorvivia.developer.ui.view.FriendDeleteCallback
import com.dorvivia.developer.ui.view.FriendListener
import com.dorvivia.developer.ui.view.FriendLoader
import com.dorvivia.developer.ui.view.IndexedSupplier
import com.dorvivia.developer.ui.view.ItemStore
import com.dorvivia.developer.ui.view.KindComparator
import com.dorvivia.developer.ui.view.LoadFriendsBlock
import com.dorvivia.developer.ui.view.LocationCallback
import com.dorvivia.developer.ui.view.Marker3
import com.dorvivia.developer.ui.view.MarkerInterface2
import com.dorvivia.developer.ui.view.ObserverWrapper
import com.dorvivia.developer.ui.view.PermissionGroup
import com.dorvivia.developer.ui.view.PrefUtils
import com.dorvivia.developer.ui.view.PreferenceCallback
import com.dorvivia.developer.ui.view.PreferenceKeys
import com.dorvivia.developer.ui.view.PreferenceStore
import com.dorvivia.developer.ui.view.RealTimeLocatorSupplier
import com.dorvivia.developer.ui.view.ReservedTag
import com.dorvivia.developer.ui.view.SensorListener
import com.dorvivia.developer.ui.view.SheetCallback
import com.dorvivia.developer.ui.view.TaskQueue
import com.dorvivia.developer.ui.view.VersionedChecker
import com.dorvivia.developer.ui.view.ViewCallbackAdapter
import com.dorvivia.developer.ui.view.ViewUtils
import com.dorvivia.developer.ui.view.setVisible
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class RealTimeLocatorActivity : BaseActivity(), OnMapReadyCallback, Marker3, MarkerInterface2, ReservedTag {

    /**
     * Companion flags are static, so every instance of this screen shares them, and other screens
     * can change them, as ShareCodeActivity does with shouldShowRetainDialog.
     */
    companion object {
        /**
         * One of the four gates in updateCamera; while it is false, no zoom-to-friends task is
         * posted.
         */
        @JvmField
        var shouldAutoZoom = true

        /**
         * One-shot flag: onCreate sets it to true, and onBackPressed sets it to false just before
         * showing the retain dialog, so that dialog appears at most once until the next onCreate.
         */
        @JvmField
        var shouldShowRetainDialog = true
    }

    /**
     * Created on first access without locking, so it must only be read from one thread; the getter
     * casts the supplier's result to the binding type.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE, RealTimeLocatorSupplier(this, 0))
    val binding: ActRealTimeLocatorBinding
        get() = bindingLazy.value as ActRealTimeLocatorBinding
    /**
     * Set as the tag of the user's own marker in showMyLocationMarker, and only when that marker
     * was actually added.
     */
    val markerTag = "tag myself"
    /**
     * This screen as a Context, for the helpers that take one from it.
     */
    @JvmField
    val context: Context = this
    /**
     * Unsynchronized lazy; resetBottomSheet casts this behavior to CustomBottomSheet, so the
     * supplier must return that subclass or the cast throws.
     */
    private val bottomSheetLazy = lazy(LazyThreadSafetyMode.NONE, RealTimeLocatorSupplier(this, 3))
    val bottomSheet: BottomSheetBehavior<ConstraintLayout>
        get() = bottomSheetLazy.value as BottomSheetBehavior<ConstraintLayout>
    val itemStore = ItemStore()
    val dateFormat = lazy(IndexedSupplier(0))
    val friendMarkers = HashMap<String?, Marker>()
    @JvmField
    var friendList = ArrayList<FriendBean.DataDTO>()
    @JvmField
    var account: String? = null
    @JvmField
    val locationSelectDao = lazy(RealTimeLocatorSupplier(this, 5))
    var sensorManager: SensorManager? = null
    var permissionRequested = false
    val handler = Handler()
    /**
     * Consumed once in onResume: it is cleared before the location permission request, so a later
     * resume does not repeat the request.
     */
    @JvmField
    var pendingRefresh = false
    /**
     * Gate for updateCamera; while false, no zoom task is posted.
     */
    @JvmField
    var isMapVisible = false
    val selectedIds = HashSet<Any>()
    var myLocationMarker: Marker? = null
    /**
     * Receives the three ActivityRunnable tasks declared below.
     */
    @JvmField
    val taskQueue = TaskQueue(5)
    /**
     * Unsynchronized lazy; fetchCurrentLocation casts its value to FusedLocationProviderClient.
     */
    val fusedLocationClient = lazy(LazyThreadSafetyMode.NONE, RealTimeLocatorSupplier(this, 6))
    val locationHelper = lazy(RealTimeLocatorSupplier(this, 7))
    /**
     * resetBottomSheet detaches this callback before it changes the sheet's state.
     */
    val bottomSheetCallback = SheetCallback(this)
    /**
     * Registered in onResume and unregistered in onPause, so sensor updates arrive only while the
     * screen is in the foreground.
     */
    val sensorListener = SensorListener(this)
    @JvmField
    var friendAdapter: FriendAdapter? = null
    @JvmField
    var myLatLng: LatLng? = null
    var googleMap: GoogleMap? = null
    var fromExitDialog = false
    /**
     * The three tasks differ only by index: 2 is posted by checkBackgroundLocationPermission, 1 by
     * onMapReady and 0 by updateCamera.
     */
    @JvmField
    val showBottomSheetTask = ActivityRunnable(this, 2)
    val mapReadyTask = ActivityRunnable(this, 1)
    val zoomToFriendsTask = ActivityRunnable(this, 0)

    /**
     * Asks for the location permission group first; FriendLoader carries forceRefresh and the
     * optional callback on to the next step. Calling it with no arguments means a forced refresh
     * and no callback.
     */
    fun loadFriends(forceRefresh: Boolean = true, callback: (() -> Any?)? = null) {
        requestPermissions(PermissionGroup.LOCATION, false, FriendLoader(this, forceRefresh, callback))
    }

    /**
     * Wraps FriendListener in an ActionHandler and runs it on the app executor, so the list is
     * fetched off the calling thread. onCreate passes showLoading = true; the other callers use
     * the default false.
     */
    fun requestFriendList(callback: () -> Any? = DefaultCallback(29), showLoading: Boolean = false) {
        val job = ActionHandler(1, false)
        job.target = FriendListener(this, showLoading, callback)
        MyApp.getExecutor().execute(ExecutorJob(job, 1))
    }

    /**
     * position must be a valid index into friendList when this is called, or the lookup throws.
     * The id is read before the task is queued, so later changes to the list do not change which
     * friend is deleted.
     */
    fun removeFriend(position: Int) {
        val job = ActionHandler(1, false)
        job.target = FriendDeleteCallback(this, position)
        val friendUserId = friendList[position].friendUserId.toString()
        MyApp.getExecutor().execute(DeleteFriendTask(job, friendUserId, 3))
    }

    fun onFriendsLoaded(friends: MutableList<FriendBean.DataDTO>, isRefresh: Boolean, callback: () -> Any?) {
        if (!friends.isEmpty()) {
            // Sorts the caller's list in place; an empty list is not sorted.
            Collections.sort(friends, KindComparator(5))
        }
        // The UI update runs in a coroutine bound to this activity's lifecycle, with the sorted
        // list, the refresh flag and the callback.
        lifecycleScope.launch(Dispatchers.Main, block = LoadFriendsBlock(this, friends, isRefresh, callback, null))
        // The add-friend guide preference is read only for an empty list while the back icon is
        // visible. The read defaults to false, and the subscription joins the activity's
        // disposables.
        if (friends.isEmpty() && binding.backIcon.visibility == View.VISIBLE) {
            val key = PreferenceKeys.isAddFriendGuideShowedKey
            val flow = PreferenceStore.read(this, key, false)
            DisposableUtils.subscribe(flow, disposables, CallbackWrapper(PreferenceCallback(6, this, key), 26), CallbackWrapper(ErrorHandler(11), 27))
        }
    }

    /**
     * Puts the sheet into a fixed, non-draggable layout: it is expanded, its peek height matches a
     * 108dp footer, the map offset is cleared, and the refresh button becomes a my-location
     * button.
     */
    fun resetBottomSheet() {
        // The callback is removed before the state is set to expanded below, so that state change
        // is not reported to bottomSheetCallback.
        bottomSheet.removeBottomSheetCallback(bottomSheetCallback)
        (bottomSheet as CustomBottomSheet<*>).dragAreaEnabled = false
        binding.backIcon.visibility = View.VISIBLE
        binding.addressGroup.visibility = View.GONE
        binding.locationGroup.visibility = View.GONE
        (binding.footerView.layoutParams).let {
            // Uses the same 108dp as the peek height set below, so the collapsed sheet lines up
            // with the footer.
            it.height = DimenUtils2.dpToPx(108f)
            binding.fragmentMap.translationY = 0f
            binding.footerView.layoutParams = it
        }
        bottomSheet.setPeekHeight(DimenUtils2.dpToPx(108f))
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        binding.signalGroup.visibility = View.VISIBLE
        binding.ivRefresh.setImageResource(R.mipmap.ic_real_my_location)
        ViewUtils.setClickListener(binding.ivRefresh, RealTimeLocatorSupplier(this, 4))
        bottomSheet.setDraggable(false)
        binding.refreshIcon.visibility = View.GONE
        binding.infoPanel.alpha = 1f
    }

    fun fetchCurrentLocation(forceUpdate: Boolean) {
        // Asks for a single current fix with a default request and no cancellation token. The
        // success result goes to LocationCallback together with forceUpdate.
        val locationTask = (fusedLocationClient.value as FusedLocationProviderClient)
                .getCurrentLocation(CurrentLocationRequest.Builder().build(), null)
        locationTask.addOnSuccessListener(CallbackWrapper(LocationCallback(this, forceUpdate), 25))
    }

    /**
     * Sends the user's position to each friend the user lets see it, as the data message that the
     * friend's MyFirebaseMessagingService hands on to DispatchTask.
     */
    fun shareMyLocation(latLng: LatLng) {
        // Friends whose sharing check fails are skipped, so an empty list, or one where no friend
        // allows sharing, sends nothing.
        for (friend in friendList) {
            if (!friend.locationSharingOpened()) continue
            val data = FcmMessageBean.MessageBean.DataBean()
            // The token and user id are read from storage again for each friend, with empty-string
            // defaults, so missing values are sent as empty strings.
            data.token = ExceptionPropagator.getString(this, "save_token", "")
            data.latitude = latLng.latitude.toString()
            data.longitude = latLng.longitude.toString()
            data.userId = ExceptionPropagator.getString(this, "user_id", "")
            val message = FcmMessageBean.MessageBean()
            message.token = friend.fiendFcmToken
            message.data = data
            // Each friend gets its own message object and its own FlexibleBuffer call, addressed
            // by that friend's fiendFcmToken.
            FlexibleBuffer(0, 0.toByte()).processMessage(this, FcmMessageBean().also { it.message = message })
        }
    }

    /**
     * Returns true only when all four hold: the SDK is at least R, background location is not
     * granted, LocationPermissionAlwaysAllowDialog.shown is set, and friendList is not empty. For
     * example, a device below R always gets false, and nothing is posted.
     */
    fun checkBackgroundLocationPermission(): Boolean {
        // The flag is reset on every call, whatever the result.
        permissionRequested = false
        val needsBackgroundPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED && LocationPermissionAlwaysAllowDialog.shown && !friendList.isEmpty()
        if (needsBackgroundPermission) {
            taskQueue.post(showBottomSheetTask)
        }
        return needsBackgroundPermission
    }

    fun showMyLocationMarker(latLng: LatLng?, zoomToMarker: Boolean) {
        // With no position, no marker is drawn; loadFriends runs with its defaults, which means a
        // forced refresh.
        if (latLng == null) {
            loadFriends()
            return
        }
        if (this.account == null) {
            this.account = PrefUtils.getString(context, "account", "")
        }
        val markerView = layoutInflater.inflate(R.layout.real_marker_myself, null as ViewGroup?, false)
        val markerLayout = RealMarkerMyselfBinding.bind(markerView).root
        // Height is fixed at exactly 84dp. Laying the view out at its measured size gives it the
        // width and height that the bitmap below uses.
        markerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(DimenUtils2.dpToPx(84f), View.MeasureSpec.EXACTLY))
        markerLayout.layout(0, 0, markerLayout.measuredWidth, markerLayout.measuredHeight)
        // The previous own marker is removed before a new one is added, so at most one exists on
        // the map.
        myLocationMarker?.remove()
        if (googleMap != null) {
            val markerOptions = MarkerOptions()
            // Render the marker layout into a bitmap used as the map icon
            val bitmap = Bitmap.createBitmap(markerLayout.width, markerLayout.height, Bitmap.Config.ARGB_8888)
            markerLayout.draw(Canvas(bitmap))
            myLocationMarker = googleMap?.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    .position(latLng)
                    .anchor(0.5f, 0.5f))
        } else {
            // With no map, the reference is cleared, so a marker that was already removed is not
            // kept.
            myLocationMarker = null
        }
        if (myLocationMarker != null) {
            myLocationMarker?.tag = markerTag
        }
        if (zoomToMarker) {
            // The divider is marked selected when an adapter exists and its friend count is not
            // known to be zero.
            if (friendAdapter != null && friendAdapter?.friends?.size != 0) {
                binding.dividerView.isSelected = true
            }
            // Index -1 clears the list selection, since the camera now centres on the user rather
            // than on a friend.
            if (friendAdapter != null) friendAdapter?.selectItem(-1, false)
            // Moves the camera to latLng at zoom level 15.
            if (googleMap != null) googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            binding.dividerView.isSelected = false
        }
    }

    /**
     * Calls the superclass back handling directly, so this class's onBackPressed, with its retain
     * dialog and MainActivity redirect, is skipped.
     */
    fun exitAfterRetainDialog(dialog: RealLocationRetainDialog) {
        super.onBackPressed()
    }

    /**
     * Shows or hides the four guide views together and logs the guide event when they are shown.
     */
    fun setGuideVisible(visible: Boolean) {
        val targetViews = listOf(binding.loadingView, binding.avatarImage, binding.locateButton, binding.overlayView)
        for (view in targetViews) {
            // Stops at the first view already in the wanted state. Views before it have been
            // changed, later ones are left alone, and the event below is not logged.
            if ((view.visibility == View.VISIBLE) == visible) {
                return
            }
            view.setVisible(visible)
        }
        if (visible) {
            Analytics.logEvent("realtime_locator_guide_invite_display")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 561 the list is refreshed only on RESULT_OK. For request 666 the check and
        // the refresh run whatever the result code is.
        if (requestCode == 561) {
            if (resultCode == RESULT_OK) {
                requestFriendList()
            }
        } else if (requestCode == 666) {
            lifecycleScope.launch(Dispatchers.IO, block = VersionedChecker(this, null))
            requestFriendList()
        }
    }

    override fun onBackPressed() {
        // The first back press with friends present collapses an expanded sheet instead of leaving
        // the screen.
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED && friendList.size > 0) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        // With no friends, the retain dialog is shown once per onCreate, because the flag is
        // cleared here.
        if (shouldShowRetainDialog && friendList.isEmpty()) {
            shouldShowRetainDialog = false
            RealLocationRetainDialog().show(supportFragmentManager, "RealLocationRetainDialog")
        } else if (fromExitDialog) {
            super.onBackPressed()
        } else {
            // Otherwise back opens MainActivity with a marker extra and a raw flag bit, and this
            // activity is not finished here.
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(1 shl 26)
            intent.putExtra("extra_from_realtime_locator", true)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val intent = intent
        if (intent != null) {
            // With "from exit2", AddFriendActivity is started on top before the layout is set, and
            // back handling later takes the default path.
            if (intent.getBooleanExtra("from exit2", false)) {
                fromExitDialog = true
                startActivity(Intent(context, AddFriendActivity::class.java))
            }
        }

        // The lazy binding is inflated here; every view access below depends on it.
        setContentView(binding.root)
        applyStatusBarPadding()
        // Static reference for other code to reach this screen; onDestroy clears it.
        ActivityHolder.realTimeLocatorActivity = this
        MapsInitializer.initialize(this)
        val mapFragment = supportFragmentManager.findFragmentById(binding.fragmentMap.id) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        val listener = RealTimeLocatorSupplier(this, 8)
        ViewUtils.setClickListener(binding.backIcon, listener)
        ViewUtils.setClickListener(binding.locateButton, listener)
        val guideListener = RealTimeLocatorSupplier(this, 9)
        ViewUtils.setClickListener(binding.loadingView, guideListener)
        ViewUtils.setClickListener(binding.overlayView, guideListener)
        binding.shareIcon.setOnClickListener(ClickListener(this, 3))
        // The first friend-list fetch shows the loading state.
        requestFriendList(showLoading = true)
        binding.refreshIcon.setOnClickListener(ClickListener(this, 4))
        // Shows the current time formatted with the lazily built SimpleDateFormat.
        binding.statusText.text = (dateFormat.value as SimpleDateFormat).format(Date())
        binding.headerView.setOnClickListener(ClickListener(this, 0))
        binding.dividerView.setOnClickListener(ClickListener(this, 1))
        ViewUtils.setClickListener(binding.compassIcon, RealTimeLocatorSupplier(this, 1))
        lifecycleScope.launch(Dispatchers.IO, block = VersionedChecker(this, null))

        FriendSettingActivity.currentKeyword.observe(this, ObserverWrapper(1, DispatchFunction(this, 10)))
        val adBinding = binding.adContainerNative
        AnalyticsHelper.loadNativeAd(this, adBinding.rootFrame, adBinding.tvName, adBinding.tvDescription, adBinding.ivIcon, adBinding.ivFeature, adBinding.btDownload, adBinding.rbRating, adBinding.tvScore, "droid_oldlocator_other")
        BannerAdLoader.load(this, binding.contentFrame, "Adaptive_RealTimeLocator", ActionListener(this, 11))
        val addFriendBundle = getIntent().getBundleExtra("KEY_BUNDLE_FOR_ADD_FRIEND")
        val shouldAddFriend = addFriendBundle?.getBoolean("ARG_DESTINATION_ADD_FRIEND")
        // Comparing with true treats both a missing bundle and a missing flag as false.
        if (true == shouldAddFriend) {
            CoroutineUtils.showToast(this, R.string.friend_number_reach_limit_hint)
        }
        val fromActivity = getIntent().getStringExtra("ARG_ACTIVITY_STARTER")
        // True only when the starter extra equals SignInActivity's class name.
        BannerAdLoader.fromSignIn = SignInActivity::class.java.name == fromActivity
        // Re-arms the one-shot retain dialog each time this screen is created.
        shouldShowRetainDialog = true
        val settingsListener = ClickListener(this, 2)
        binding.settingsIcon.setOnClickListener(ClickRouter(6, this, settingsListener))
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityHolder.realTimeLocatorActivity = null
    }

    /**
     * Stores the map, lets the user rotate it, hides the map toolbar, and routes marker clicks
     * through CallbackWrapper.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings?.isRotateGesturesEnabled = true
        this.googleMap?.setOnMarkerClickListener(CallbackWrapper(this, 24))
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false
        // mapReadyTask is posted before updateCamera runs, so it is queued ahead of any zoom task.
        taskQueue.post(mapReadyTask)
        // This zooms only if the friend list has already loaded and the other gates in
        // updateCamera allow it.
        updateCamera()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Only this extra triggers the executor task and a refresh; any other new intent is
            // ignored apart from the default handling.
            if (true == intent.getBooleanExtra("ARG_REFRESH_FRIEND_LIST", false)) {
                val executor = MyApp.getExecutor()
                executor.execute(ExecutorTask(executor, 15))

                requestFriendList()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false

            // ViewCallbackAdapter continues once the location permission step finishes.
            requestPermissions(PermissionGroup.LOCATION, false, ViewCallbackAdapter(this, 21))
        }
        val sensorManager = sensorManager
        if (sensorManager != null) {
            // The listener is registered with the default sensor of type 3 at delay 3, and onPause
            // removes it again.
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(3), 3)
        }
    }

    /**
     * Posts the zoom-to-friends task only when the map exists, is visible, auto-zoom is on and
     * friendList is not empty; otherwise it does nothing.
     */
    fun updateCamera() {
        if (googleMap == null || !isMapVisible || !shouldAutoZoom || friendList.isEmpty()) {
            return
        }
        taskQueue.post(zoomToFriendsTask)
    }
}
