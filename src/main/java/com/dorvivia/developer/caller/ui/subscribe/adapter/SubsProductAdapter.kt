/*
 * Renders subscription plans as a vertical list of priced rows, in which row 0 can switch to a
 * discounted first-week layout. The activity fills items, sets discountMode and selectedPosition,
 * and then calls notifyDataSetChanged. onBindViewHolder reads those three fields on every bind.
 * Taps are reported through clickListener with the position and item captured at bind time.
 */
package com.dorvivia.developer.caller.ui.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ItemSubsProductBinding
import com.dorvivia.developer.MyApp
import com.dorvivia.developer.caller.ui.subscribe.entity.SubsItem
import com.dorvivia.developer.ui.view.DimenUtils2
import com.dorvivia.developer.ui.view.formatPrice
import com.dorvivia.developer.ui.view.hide
import com.dorvivia.developer.ui.view.setVisible

class SubsProductAdapter : RecyclerView.Adapter<SubsProductAdapter.SubsProductViewHolder>() {

    /**
     * Receives the bound position and item when a row is tapped; the adapter itself never changes
     * selectedPosition.
     */
    var clickListener: ((position: Int, item: SubsItem) -> Unit)? = null

    val items = arrayListOf<SubsItem>()
    var selectedPosition = 0
    var discountMode = false

    override fun onBindViewHolder(holder: SubsProductViewHolder, position: Int) {
        // Skips a bind past the end of the current list, which leaves that holder showing its
        // previous content.
        if (items.size <= position) return
        val item = items[position]

        // Chooses the period suffix by plan id: vip is weekly and vip_monthly is monthly. Any
        // other id, including an unknown one, falls through to yearly.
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

        // In discount mode, row 0 shows the formatted discount price and hides the select icon. In
        // every other case a row joins currencyCode and originalPrice without formatting, so "$"
        // and 4.99 on a weekly plan give "$4.99 / " followed by the per-week text.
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

                // Shifts the price right by the renewal text's measured width plus dp2px(10f). For
                // example, 180 px of text and a 30 px gap give a 210 px start margin. The width
                // comes from the text set above, even though tvDesc is hidden right after.
                tvDesc.post(object : Runnable {
                    override fun run() {
                        tvPrice.layoutParams =
                            (tvPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
                                marginStart = tvDesc.paint.measureText(tvDesc.text.toString())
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
        (holder.itemView).isSelected = selectedPosition == position
        (holder.itemView).setOnClickListener {
            // The captured position stays current because any selection or list change calls
            // notifyDataSetChanged, which rebinds every row.
            clickListener?.invoke(position, item)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsProductViewHolder {
        return SubsProductViewHolder(
            ItemSubsProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class SubsProductViewHolder(val binding: ItemSubsProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
