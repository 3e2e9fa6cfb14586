/*
 * Shows a street-level panorama in a WebView for one place, with a horizontal row of place cards
 * under it. init registers observers on StreetViewModel and, through the BannerAdLoader callback,
 * leads to handleIntent. handleIntent turns the intent extras or the device location into a posted
 * position or LatLng. The observers pass those values to loadStreetView, which builds the page
 * URL, loads it and starts panoramaJob. Successive loadStreetView calls share panoramaJob and
 * webViewTag, so each new load cancels the previous poll.
 */
package com.dorvivia.developer.caller.ui.streetview.activity

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityStreetViewBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.streetview.adapter.PlaceCardAdapter
import com.dorvivia.developer.caller.ui.streetview.entity.StreetViewBean
import com.dorvivia.developer.caller.ui.streetview.util.CenterLayoutManager
import com.dorvivia.developer.caller.ui.streetview.viewmodel.StreetViewModel
import com.dorvivia.developer.ui.view.ActivityResultCallback2
import com.dorvivia.developer.ui.view.BannerAdLoader
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.PermissionChecker
import com.dorvivia.developer.ui.view.StreetViewLocator
import com.dorvivia.developer.ui.view.StreetViewUnlockCoroutine
import com.dorvivia.developer.ui.view.StreetViewWebViewClient
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StreetViewActivity : BaseActivity() {
    companion object {
        /** The EXTRA_SELECTED_POSITION default: no place chosen. */
        @JvmField
        val DEFAULT_INT_VALUE = -1
    }

    /**
     * Inflated on first access, so setContentView in onCreate and every later view lookup use the
     * same binding instance.
     */
    val binding: ActivityStreetViewBinding by lazy {
        ActivityStreetViewBinding.inflate(layoutInflater)
    }
    // A card tap goes through ActivityResultCallback2 kind 24 (changeSelectPlace).
    val placeAdapter: PlaceCardAdapter by lazy {
        PlaceCardAdapter().apply { listener = ActivityResultCallback2(this@StreetViewActivity, 24) }
    }
    val viewModel: StreetViewModel by viewModels()
    /**
     * Created on first use without locking; handleIntent is its only user here.
     */
    private val locationClient: FusedLocationProviderClient by lazy(LazyThreadSafetyMode.NONE) {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Holds the latest savedPlaces value from the view model.
     */
    var places: List<StreetViewBean>? = null
    private var panoramaJob: Job? = null
    @JvmField
    var firstLoad = true
    private val webViewClient = StreetViewWebViewClient(this)
    /**
     * URL of the latest load, copied from the WebView's tag; the poll in loadStreetView keeps
     * running only while the two still match.
     */
    private var webViewTag: Any? = null

    /**
     * Picks the place in this order: a selected position other than -1, then coordinates, then the
     * device's current location. Coordinates count as given when either is non-zero, so (0.0,
     * 12.5) is used but (0.0, 0.0) falls through to the location branch. postValue hands values to
     * the main thread later, so the observers run after this call returns.
     */
    fun handleIntent() {
        intent?.let {
            val title = it.getStringExtra("EXTRA_TITLE") ?: getString(R.string.street_view)
            viewModel.title.postValue(title)

            val selectedPosition = it.getIntExtra("EXTRA_SELECTED_POSITION", DEFAULT_INT_VALUE)
            val latitude = it.getDoubleExtra("EXTRA_LATITUDE", 0.0)
            val longitude = it.getDoubleExtra("EXTRA_LONGITUDE", 0.0)


            if (selectedPosition != DEFAULT_INT_VALUE) {
                viewModel.selectedPosition.postValue(selectedPosition)
            } else if (latitude != 0.0 || longitude != 0.0) {
                viewModel.latLng.postValue(LatLng(latitude, longitude))
            } else {

                val permissions = listOf( permission.ACCESS_FINE_LOCATION,
                    permission.ACCESS_COARSE_LOCATION)

                // Location is requested only when checkApplyPermission returns true; otherwise
                // this branch loads nothing.
                if (PermissionChecker.checkApplyPermission(this@StreetViewActivity, permissions)) {
                    locationClient.getCurrentLocation(CurrentLocationRequest.Builder().build(), null)
                        .addOnSuccessListener {
                            // A null location becomes the point (0.0, 0.0).
                            loadStreetView(LatLng(it?.latitude?:0.0,it?.longitude?:0.0), null,  null)
                        }
                }

            }
        }
    }
    override fun init() {
        viewModel.run {
            // The cards always show InterestPlaceUiData.entries; a new list only redraws them.
            placeList.observe(this@StreetViewActivity) { placeAdapter.notifyDataSetChanged() }
            // Centres the card for the position first, then reads that place's coordinates on an
            // IO thread.
            selectedPosition.observe(this@StreetViewActivity) { position ->
                binding.placeList.smoothScrollToPosition(position)
                // The place's coordinates are read from the street view place data and posted
                // to streetViewLatLng.
                lifecycleScope.launch(Dispatchers.IO) {
                    StreetViewLocator(this@StreetViewActivity, position).locate()
                }
            }
            // The first value after registration only clears firstLoad, so the first selected
            // position's coordinates show no panorama and the next selection loads one.
            streetViewLatLng.observe(this@StreetViewActivity) {
                if (firstLoad) {
                    firstLoad = false
                    return@observe
                }
                loadStreetView(it, null, null)
            }
            latLng.observe(this@StreetViewActivity) {
                loadStreetView(latLng = it, panoId = null, url = null)
            }
            savedPlaces.observe(this@StreetViewActivity) { places = it }
            title.observe(this@StreetViewActivity) { binding.tvTitle.text = it }
        }

        binding.backButton.setOnClickListener { finish() }
        // The list screen starts a new StreetViewActivity for each tap instead of returning a
        // result to this one.
        binding.listButton.setOnClickListener {
            activity.startActivity(Intent(activity, StreetViewListActivity::class.java))
        }
        binding.expandButton.setOnClickListener { }

        binding.placeList.apply {
            layoutManager = CenterLayoutManager(this@StreetViewActivity,RecyclerView.HORIZONTAL,false)
            adapter = placeAdapter
            // Converted once; each card gets this gap on its right side only, so the last card
            // also has trailing space.
            val spacing = DimenUtils2.dpToPx(8f)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.right = spacing
                    }
                })
        }
        BannerAdLoader.showAd(
            activity, "Inter_StreetViewDetails"
        ) {
            // Intent handling runs only from the ad callback, so nothing loads until it fires.
            // The street view is paid: an unpaid user is sent to SubsUnlockActivity first
            // (request 1000), a subscriber goes straight to handleIntent.
            StreetViewUnlockCoroutine(true, this@StreetViewActivity, null).invokeSuspend(Unit)
        }
    }

    /**
     * Only an OK result for request 1000 goes on to handleIntent; any other request code or
     * result, including leaving the unlock screen, finishes this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK){
            handleIntent()
        }else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ImmersionBarHelper.instance.get(this).statusBarDarkFont(true).init()
    }

    override fun onDestroy() {
        // Cancelling the job first stops the polling loop from touching binding.webView during
        // teardown.
        panoramaJob?.cancel()
        panoramaJob = null
        super.onDestroy()
    }

    /**
     * A given url is used as it is; otherwise panoId takes precedence over latLng, and with
     * neither the call throws IllegalStateException. listOfNotNull drops the null, so joinToString
     * adds no "&". For latLng (48.85, 2.29) the query ends with viewpoint=48.85,2.29.
     */
    fun loadStreetView(latLng: LatLng?, panoId: String?, url: String?) {
        val webView = binding.webView
        webView.stopLoading()
        // JavaScript must be enabled for the evaluateJavascript call in the poll loop.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = webViewClient
        val myurl  =
            url
                ?: listOfNotNull(
                    "https://www.google.com/maps/@?api=1&map_action=pano&" +
                        when {
                            panoId != null -> "pano=$panoId"
                            latLng != null -> "viewpoint=${latLng.latitude},${latLng.longitude}"
                            else -> throw IllegalStateException("One of the parameter latLng and panoId(not blank) is also required")
                        },
                    null,
                ).joinToString("&")
        webView.tag = myurl
        webView.loadUrl(myurl)
        // Cancels the previous poll before the new job starts, so an older loop stops at its next
        // delay.
        panoramaJob?.cancel()
        webViewTag = webView.tag
        // Polls until the current page has loaded, unless another URL was loaded meanwhile
        panoramaJob = lifecycleScope.launch {
            binding.webView.run {
                val jsScript =
                    "javascript:document.getElementsByClassName('scene-footer-container')[0].style.display = 'none';"
                val interval = 500L
                // Checked every 500 ms. When progress reaches 100, the script hides the first
                // element with class scene-footer-container and the WebView is made visible. If
                // the page never reaches 100, the loop runs until a newer load or onDestroy
                // cancels the job.
                while (webViewTag == tag) {
                    if (progress == 100) {
                        evaluateJavascript(jsScript) {}
                        visibility = View.VISIBLE
                        break
                    }
                    delay(interval)
                }
            }
        }
    }
}
