/*
 * Builds the plan list shown inside a dialog, mixing two row layouts. In discount mode the vip
 * plan gets a countdown row, while every other plan uses the same priced row as the activity's
 * list. getItemViewType returns a layout resource id, and onCreateViewHolder matches that id to
 * pick the holder type. Binding a countdown row reads the stored discount time off the main
 * thread, then starts a DiscountCountDownTimer that writes hours, minutes and seconds into that
 * row. The adapter observes the owning activity's lifecycle so it can cancel the timer it holds
 * when the activity is destroyed.
 */
package com.dorvivia.developer.caller.ui.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ItemSubsProductBinding
import com.dorvivia.caller.id.phone.number.location.databinding.ItemUnlockDialogDiscountBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.activity.BaseActivity
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem
import com.dorvivia.developer.ui.view.AdapterClickListener
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.DiscountCountDownTimer
import com.dorvivia.developer.ui.view.TypeUtils
import com.dorvivia.developer.ui.view.ViewCallbackAdapter
import com.dorvivia.developer.ui.view.formatPrice
import com.dorvivia.developer.ui.view.hide
import com.dorvivia.developer.ui.view.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubsProductDialogAdapter(val activity: BaseActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var listener: ViewCallbackAdapter? = null

    /**
     * Reassigned each time a countdown row is bound, so only the most recent timer is reachable
     * for cancelling.
     */
    var timer: DiscountCountDownTimer? = null

    val items = arrayListOf<SubsItem>()
    @JvmField
    var selectedPosition = 0
    @JvmField
    var discountMode = false

    override fun getItemViewType(position: Int): Int {
        // A position outside the list throws inside the try, and the method then falls back to the
        // plain row layout.
        return try {
            val item = items[position]
            // The countdown layout needs both the discount flag and the vip id, at any position. A
            // non-vip plan at position 0 in discount mode still takes the plain row's discount
            // branch below.
            if (discountMode && item.id == "vip")
                R.layout.item_unlock_dialog_discount
            else R.layout.item_subs_product
        } catch (ex: Exception) {
            R.layout.item_subs_product
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.size <= position) return
        val item = items[position]

        // Selection is applied before the holder type is checked, so both row layouts reflect
        // selectedPosition.
        holder.itemView.isSelected = selectedPosition == position

        if (holder is DiscountProductViewHolder) {
            val binding = holder.binding
            val context = binding.root.context
            binding.tvDiscountPrice.text = String.format(
                "%s: %s",
                context.getString(R.string.first_week),
                item.currencyCode.formatPrice(item.discountPrice)
            )
            binding.tvPriceOrigin.text = context.getString(
                R.string.then_renews_at,
                item.currencyCode.formatPrice(item.originalPrice)
            )

            // Reads the stored time on the IO dispatcher, then switches to the main thread before
            // touching views or starting the timer.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // 折扣截止时间：上次记录的折扣时间 + 5 分钟（另加 1 秒）
                val endTime = TypeUtils.readLong(activity, "last_discount_time") + 300000 + 1000
                withContext(Dispatchers.Main) {
                    // The duration is the end time minus now. With a stored time T and now at T +
                    // 60000 ms, endTime is T + 301000, so the timer starts with 241000 ms and
                    // ticks every 1000 ms.
                    timer = DiscountCountDownTimer(endTime - System.currentTimeMillis(), 1000) { h, m, s ->
                        holder.binding.run {
                            // Each part is padded to two digits, so 4 minutes 5 seconds shows as
                            // 04 and 05.
                            tvHour.text = String.format("%02d", h)
                            tvMinute.text = String.format("%02d", m)
                            tvSecond.text = String.format("%02d", s)
                        }
                    }
                    timer?.start()
                }
            }
        } else if (holder is SubsProductViewHolder) {

            // Uses the same id-to-period mapping as the activity's list: vip is weekly,
            // vip_monthly is monthly, and any other id is yearly.
            val timeUnit = if (item.id == "vip") {
                MyApp.instance.getString(R.string.per_week)
            } else if (item.id == "vip_monthly") {
                MyApp.instance.getString(R.string.per_month)
            } else {
                MyApp.instance.getString(R.string.per_year)
            }
            val binding = holder.binding
            val context = binding.root.context
            val ivSelect = binding.ivSelect
            val ivFlag = binding.ivFlag
            val tvDesc = binding.tvDesc
            val tvPrice = binding.tvPrice

            if (position == 0) {
                if (discountMode) {
                    // 折扣模式 第一个
                    tvPrice.text = String.format(
                        "%s: %s",
                        context.getString(R.string.first_week),
                        item.currencyCode.formatPrice(item.discountPrice)
                    )
                    tvDesc.text = context.getString(
                        R.string.then_renews_at,
                        item.currencyCode.formatPrice(item.originalPrice)
                    )

                    // Offsets the price by the measured width of the renewal text plus dp2px(10f).
                    // This runs in a posted runnable after the bind returns, and tvDesc is hidden
                    // just below.
                    tvDesc.post(object : Runnable {
                        override fun run() {
                            tvPrice.layoutParams =
                                (tvPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        tvDesc.paint.measureText(tvDesc.text.toString())
                                            .toInt() + DimenUtils2.dp2px(10f)
                                }
                        }
                    })

                    tvDesc.hide()
                    ivFlag.setVisible(true)
                    ivSelect.hide()
                } else {
                    // 正常模式 第一个
                    tvPrice.text = "${item.currencyCode}${item.originalPrice} / $timeUnit"
                    tvDesc.setVisible(true)
                    ivFlag.hide()
                    ivSelect.setVisible(true)
                }
            } else {
                // 正常模式 非第一个
                tvPrice.text = "${item.currencyCode}${item.originalPrice} / $timeUnit"
                tvDesc.setVisible(true)
                ivFlag.setVisible(true)
                ivSelect.setVisible(true)
            }
        }

        holder.itemView.setOnClickListener {
            // Delegates click handling to AdapterClickListener, passing this adapter, the position
            // and item captured at bind time, and the constant 3.
            AdapterClickListener(this, position, item, 3).onClick(it)
        }

    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Matches the layout id returned by getItemViewType; any other view type inflates the
        // plain row.
        if (viewType == R.layout.item_unlock_dialog_discount) {
            return DiscountProductViewHolder(
                ItemUnlockDialogDiscountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return SubsProductViewHolder(
                ItemSubsProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }


    init {
        // 收到生命周期回调
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                timer?.cancel()
            }
        })
    }

    inner class DiscountProductViewHolder(val binding: ItemUnlockDialogDiscountBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SubsProductViewHolder(val binding: ItemSubsProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
