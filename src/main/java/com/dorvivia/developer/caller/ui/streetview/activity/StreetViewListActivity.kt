/*
 * Lists street view places in a two-column grid and opens StreetViewActivity for the tapped place,
 * passing its title and position as extras. Tapping the title opens StreetViewActivity with no
 * extras, so that screen falls back to the device's current location when permission allows.
 * onCreate sets the status bar style and content view and logs a page-display event. init wires up
 * the grid, the item spacing and the buttons.
 */
package com.dorvivia.developer.caller.ui.streetview.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityStreetViewListBinding
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.streetview.adapter.StreetViewListAdapter
import com.dorvivia.developer.ui.view.Analytics
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.ImmersionBarHelper
import com.dorvivia.developer.ui.view.onClick

class StreetViewListActivity : BaseActivity() {
    companion object {
        /** Read by IndexedSupplier kind 1 before it builds this screen's adapter. */
        @JvmField
        val staticValue = 0
    }

    private val binding: ActivityStreetViewListBinding by lazy {
        ActivityStreetViewListBinding.inflate(layoutInflater)
    }
    private val adapter: StreetViewListAdapter by lazy { StreetViewListAdapter() }


    override fun init() {
        binding.run {
            recyclerView.let {
                it.layoutManager = GridLayoutManager(this@StreetViewListActivity, 2)
                it.adapter =
                    adapter.apply {
                        // Only the position is passed; StreetViewActivity reads that place's
                        // coordinates from the street view place data.
                        itemClickListener = { position, item ->
                            Intent(this@StreetViewListActivity, StreetViewActivity::class.java).apply {
                                putExtra("EXTRA_TITLE", getString(item.nameStrRes))
                                putExtra("EXTRA_SELECTED_POSITION", position)
                            }.let { intent ->
                                this@StreetViewListActivity.startActivity(intent)
                            }
                        }
                    }
                it.addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        // RecyclerView's default four-argument getItemOffsets forwards to this
                        // older overload, so these offsets still apply.
                        override fun getItemOffsets(
                            outRect: Rect,
                            itemPosition: Int,
                            parent: RecyclerView,
                        ) {
                            super.getItemOffsets(outRect, itemPosition, parent)
                            // Offsets add up between neighbours: 5 dp on each side gives 10 dp
                            // between columns, and 8 dp on top and bottom gives 16 dp between
                            // rows.
                            outRect.run {
                                left = DimenUtils2.dpToPx(5f)
                                right = DimenUtils2.dpToPx(5f)
                                top = DimenUtils2.dpToPx(8f)
                                bottom = DimenUtils2.dpToPx(8f)
                            }
                        }
                    },
                )
            }
            backButton.setOnClickListener { finish() }
            titleView.onClick {
                startActivity(Intent(this@StreetViewListActivity, StreetViewActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBarHelper.instance.get(this).statusBarDarkFont(true).init()
        setContentView(binding.root)
        // Logged on every onCreate, including when the activity is recreated after a configuration
        // change.
        Analytics.logEvent("street_view_list_page_display")
    }
}
