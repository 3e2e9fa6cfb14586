/*
 * Lists friends with one sharing switch per row. Each bind draws the switch as on or off from
 * locationSharingOpened and sets its selected state to match. It then puts a SharingSwitchAction,
 * built from the holder, this adapter and the position, on the whole row. The toggle and
 * item-click listeners are passed in at construction and exposed as plain fields.
 */
package com.dorvivia.developer.caller.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ItemRealSettingBinding
import com.dorvivia.developer.caller.friend.bean.FriendBean
import com.dorvivia.developer.ui.view.SharingSwitchAction
import com.dorvivia.developer.ui.view.SettingItemClickListener
import com.dorvivia.developer.ui.view.ToggleListener
import com.dorvivia.developer.ui.view.ViewUtils

class RealSettingAdapter(
    @JvmField val friends: ArrayList<FriendBean.DataDTO>,
    @JvmField val toggleListener: ToggleListener,
    @JvmField val itemClickListener: SettingItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRealSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.binding.tvName.text = friends[position].displayName
        // The switch's selected state always equals the drawn icon, so code reading isSelected
        // sees the same on or off value the user sees.
        if (friends[position].locationSharingOpened()) {
            holder.binding.ivSwitch.apply {
                setImageResource(R.mipmap.ic_real_switch_on)
                isSelected = true
            }
        } else {
            holder.binding.ivSwitch.apply {
                setImageResource(R.mipmap.ic_real_switch_off)
                isSelected = false
            }
        }
        // The position captured here is the one at bind time; it is not updated if items move
        // without a rebind.
        ViewUtils.setClickListener(
            holder.binding.rootLayout,
            SharingSwitchAction(holder, this@RealSettingAdapter, position)
        )
    }

    class ViewHolder(@JvmField val binding: ItemRealSettingBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
