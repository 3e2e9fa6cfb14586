/*
 * Binds each friend to a row that shows name, location text, time and battery, and mirrors rows
 * that have an address as markers on the host's map. onBindViewHolder picks the location text
 * through a chain of cases. It either enables the row through refreshMarker, which also redraws
 * that friend's map marker, or greys it out through disableItem. Both write the friend's enabled
 * flag, which selectItem checks before accepting a selection. selectedPosition holds the
 * selection; each bind copies it into the friend's isSelected, which refreshMarker reads to style
 * the marker. A sharing friend with no address yet gets a TaskRunnable2 queued on the shared
 * executor.
 */
package com.dorvivia.developer.caller.friend.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ItemFriendLocationBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.ui.view.AdapterClickListener
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.ItemStore
import com.dorvivia.developer.ui.view.LocatorActivityHolder
import com.dorvivia.developer.ui.view.MapHost
import com.dorvivia.developer.ui.view.RealTimeLocatorHolder
import com.dorvivia.developer.ui.view.TaskRunnable2
import com.dorvivia.developer.ui.view.ValueSupplier
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FriendAdapter(
    @JvmField val friends: ArrayList<FriendBean.DataDTO>,
    @JvmField val itemClickListener: RealTimeLocatorHolder,
    @JvmField val mapHost: MapHost,
    @JvmField val friendActionListener: RealTimeLocatorHolder,
    @JvmField val moreClickListener: LocatorActivityHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val placeholder by lazy { "-" }
    /**
     * No zone is set here, so output uses the device's default zone while input is parsed as UTC.
     * On a device at UTC+2, a submit time is shown two hours later than the raw string.
     */
    val outputFormat by lazy { SimpleDateFormat("yyyy-MM-dd, HH:mm:ss", Locale.US) }
    /**
     * Kept as the Lazy object itself rather than a delegated property, so callers read it through
     * .value.
     */
    @JvmField
    val inputFormat = lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }

    /**
     * Looks up the friends' addresses; made on first use, by the address lookups run off the main
     * thread.
     */
    @JvmField
    val itemStore = lazy(ValueSupplier(5))

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter, and
     * throws if that thread has none.
     */
    @JvmField
    val handler = Handler()

    /**
     * -1 means no row is selected; selectItem with a negative position returns to this state.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Colors for enabled rows, applied by refreshMarker. The second and third use the same base
     * color with 0x99 and 0xCC alpha.
     */
    val selectedTextColor = Color.parseColor("#383838")
    val selectedSubColor = Color.parseColor("#99383838")
    val selectedHintColor = Color.parseColor("#CC383838")

    /**
     * Colors for greyed-out rows, applied by disableItem.
     */
    val disabledTextColor = Color.parseColor("#99383838")
    val disabledSubColor = Color.parseColor("#30383838")
    val disabledHintColor = Color.parseColor("#99383838")

    override fun getItemCount(): Int = friends.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFriendLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast to ViewHolder holds.
        holder as ViewHolder
        val dto = friends[position]
        holder.binding.tvName.text = dto.displayName
        // The selection is written back into the DTO here, so refreshMarker, later in this same
        // bind, styles the marker from the current selection.
        if (selectedPosition == position) {
            holder.binding.bg.isSelected = true
            holder.binding.ivFriendAvatar.setImageResource(R.mipmap.ic_real_friend_selected)
            dto.isSelected = true
        } else {
            holder.binding.bg.isSelected = false
            holder.binding.ivFriendAvatar.setImageResource(R.mipmap.ic_real_friend_unselected)
            dto.isSelected = false
        }
        val locationStr: String
        // Cases in order: a non-friend shows the deleted text; a friend without sharing shows the
        // sharing-off text; a sharing friend with an address is enabled and shows the decoded
        // address; any other sharing friend is disabled while an address lookup is queued.
        if (dto.isFriend()) {
            if (dto.friendLocationSharingOpened()) {
                val address = dto.address
                if (address.isNullOrBlank()) {
                    // The lookup gets the adapter, holder, DTO and position, and is queued on
                    // every bind that finds the address blank.
                    MyApp.getSharedExecutor().execute(
                        TaskRunnable2(this@FriendAdapter, holder, dto, position)
                    )
                    disableItem(holder.binding, position)
                    // Fallback text while the address is missing. Raw coordinates come first, so
                    // latitude 1.5 and longitude 2.25 show "1.5,2.25". Then come disconnection,
                    // missing location permission and GPS off, each of which is logged. Otherwise
                    // a loading message is shown.
                    if (dto.lastLocationExist() && dto.latitude != null && dto.longitude != null) {
                        locationStr = "${dto.latitude},${dto.longitude}"
                    } else if (dto.isDisconnected) {
                        Analytics.logEventWithLabel("realtime_locator_locate_friend", "network_disconnected")
                        locationStr = holder.binding.rootLayout.context.getString(R.string.friend_disconnected)
                    } else if (!dto.locationPermissionGranted) {
                        Analytics.logEventWithLabel("realtime_locator_locate_friend", "no_location_permission")
                        locationStr = holder.binding.rootLayout.context.getString(R.string.friend_location_permission_is_off)
                    } else if (!dto.gpsOpen) {
                        Analytics.logEventWithLabel("realtime_locator_locate_friend", "no_gps_service")
                        locationStr = holder.binding.rootLayout.context.getString(R.string.friend_gps_permission_is_off)
                    } else {
                        locationStr = holder.binding.rootLayout.context.getString(R.string.loading_address)
                    }
                } else {
                    // Both labels are logged on every bind of a row with an address, including
                    // rebinds after scrolling.
                    Analytics.logEventWithLabel("realtime_locator_locate_friend", "locate_success")
                    Analytics.logEventWithLabel("realtime_locator_locate_friend", "last_location")
                    refreshMarker(holder.binding, position)
                    // URLDecoder.decode without a charset uses the platform default. For example,
                    // "a%20b" and "a+b" both become "a b".
                    locationStr = URLDecoder.decode(address)
                }
            } else {
                Analytics.logEventWithLabel("realtime_locator_locate_friend", "sharing_off")
                disableItem(holder.binding, position)
                locationStr = holder.binding.rootLayout.context.getString(R.string.location_sharing_off)
            }
        } else {
            disableItem(holder.binding, position)
            locationStr = holder.binding.rootLayout.context.getString(R.string.you_are_deleted)
        }
        holder.binding.tvLocation.text = locationStr
        // A null submitTime leaves whatever time text this recycled view showed last. If parse
        // returns null, the empty string passed to format throws, and the catch absorbs that too.
        val submitTime = dto.submitTime
        if (submitTime != null) {
            try {
                holder.binding.tvTime.text =
                    outputFormat.format(inputFormat.value.parse(submitTime) ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Row clicks pass the DTO and more-button clicks pass the holder; the final integer tells
        // the two uses of AdapterClickListener apart.
        holder.binding.rootLayout.setOnClickListener(
            AdapterClickListener(this@FriendAdapter, dto, position, 0)
        )
        holder.binding.ivMore.setOnClickListener(
            AdapterClickListener(this@FriendAdapter, holder, position, 1)
        )
        // A null power is stored back as 0.0, so the !! reads below cannot fail and such a row
        // shows the low-battery icon.
        dto.power = dto.power ?: 0.0
        // Thresholds: 90 and above is green, 20 up to under 90 is orange, below 20 is red. For
        // example, 89.6 is orange and shows "89%" because toInt truncates.
        when {
            dto.power!! >= 90.0 -> {
                holder.binding.icBattery.setImageResource(R.mipmap.ic_battery_90_100)
                holder.binding.tvBattery.setTextColor(Color.parseColor("#00BC5E"))
            }
            dto.power!! >= 20.0 -> {
                holder.binding.icBattery.setImageResource(R.mipmap.ic_battery_20_89)
                holder.binding.tvBattery.setTextColor(Color.parseColor("#FF8000"))
            }
            else -> {
                holder.binding.icBattery.setImageResource(R.mipmap.ic_battery_0_19)
                holder.binding.tvBattery.setTextColor(Color.parseColor("#FF2B1E"))
            }
        }
        holder.binding.tvBattery.text = "${dto.power!!.toInt()}%"
    }

    /**
     * Marks the row enabled with full-strength colors. It then draws a marker view for the friend
     * into a bitmap and adds it to the host's map. Markers in friendMarkers are keyed by the
     * friend's fiendFcmToken, and any earlier marker for that token is removed first.
     */
    fun refreshMarker(binding: ItemFriendLocationBinding, position: Int) {
        binding.tvName.setTextColor(selectedTextColor)
        binding.tvTime.setTextColor(selectedSubColor)
        binding.tvLocation.setTextColor(selectedHintColor)
        if (position == selectedPosition) {
            binding.ivFriendAvatar.setImageResource(R.mipmap.ic_real_friend_selected)
        } else {
            binding.ivFriendAvatar.setImageResource(R.mipmap.ic_real_friend_unselected)
        }
        friends[position].enabled = true
        val dto = friends[position]
        val fcmToken = dto.fiendFcmToken
        val latLng = LatLng(dto.latitude, dto.longitude)
        val displayName = dto.displayName
        val isSelected = dto.isSelected
        val activity = mapHost.activity
        // Build the map marker view for this friend
        val view = activity.layoutInflater.inflate(R.layout.real_marker_friend, null, false)
        // missingId always holds the child about to be looked up, so the exception at the end
        // names the first child that was not found.
        var missingId = R.id.cl_top
        val clTop = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_top)
        if (clTop != null) {
            missingId = R.id.iv
            // iv is only checked for presence; it is never styled.
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv) != null) {
                missingId = R.id.iv_start
                val ivStart = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_start)
                if (ivStart != null) {
                    missingId = R.id.tv_name
                    val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_name)
                    if (tvName != null) {
                        val markerView = view as ConstraintLayout
                        if (isSelected) {
                            clTop.background = ContextCompat.getDrawable(activity.context, R.drawable.blue_r20)
                            tvName.setTextColor(Color.WHITE)
                            ivStart.setImageResource(R.mipmap.ic_real_map_friend_selected)
                        } else {
                            clTop.background = ContextCompat.getDrawable(activity.context, R.drawable.white_r20)
                            ivStart.setImageResource(R.mipmap.ic_real_map_friend_unselected)
                            tvName.setTextColor(Color.parseColor("#383838"))
                        }
                        tvName.text = displayName
                        // Width is unconstrained and height is fixed at 57dp, so the view can be
                        // laid out and drawn off-screen at its natural width.
                        markerView.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(DimenUtils2.dp2px(57.0f), View.MeasureSpec.EXACTLY)
                        )
                        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                        val markers = activity.friendMarkers
                        // Removing the old marker before adding the new one keeps at most one
                        // visible marker per token across repeated binds.
                        markers[fcmToken]?.remove()
                        var marker: Marker? = null
                        val googleMap = activity.googleMap
                        if (googleMap != null) {
                            val options = MarkerOptions()
                            // createBitmap throws on a zero width or height, so this relies on the
                            // measured layout being non-empty.
                            val bitmap = Bitmap.createBitmap(markerView.width, markerView.height, Bitmap.Config.ARGB_8888)
                            markerView.draw(Canvas(bitmap))
                            // Anchor (0.5, 1.0) places the bottom centre of the bitmap on the
                            // friend's position.
                            marker = googleMap.addMarker(
                                options.icon(BitmapDescriptorFactory.fromBitmap(bitmap)).position(latLng).anchor(0.5f, 1.0f)
                            )
                        }
                        if (marker != null) {
                            // The token is stored both as the marker's tag and as its key in
                            // friendMarkers.
                            marker.tag = fcmToken
                            markers[fcmToken] = marker
                            if (isSelected) {
                                // Only a selected friend moves the camera, zooming to 15 on its
                                // position.
                                activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
                            }
                        }
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Clearing enabled makes selectItem refuse this position until a later bind runs refreshMarker
     * for it.
     */
    fun disableItem(binding: ItemFriendLocationBinding, position: Int) {
        binding.tvName.setTextColor(disabledTextColor)
        binding.tvTime.setTextColor(disabledSubColor)
        binding.tvLocation.setTextColor(disabledHintColor)
        binding.ivFriendAvatar.setImageResource(R.mipmap.ic_real_friend_disable)
        friends[position].enabled = false
    }

    /**
     * A negative position clears the selection, refreshes only the previously selected row and
     * returns false. A non-negative position is accepted only if that friend is enabled; the
     * method then logs when byUser is true, rebinds all rows so each recomputes isSelected, and
     * returns true. For example, selectItem(2, false) on a disabled row changes nothing and
     * returns false. A position at or past the list size throws from the list lookup.
     */
    fun selectItem(position: Int, byUser: Boolean): Boolean {
        if (position < 0) {
            if (selectedPosition > -1) {
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
        } else if (friends[position].enabled) {
            if (byUser) {
                Analytics.logEventWithLabel("realtime_locator_page_click", "friend_location")
            }
            selectedPosition = position
            notifyDataSetChanged()
            return true
        }
        return false
    }

    class ViewHolder(@JvmField val binding: ItemFriendLocationBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
