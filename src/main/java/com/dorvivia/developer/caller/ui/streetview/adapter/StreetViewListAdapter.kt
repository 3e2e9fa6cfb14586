/*
 * Lists every InterestPlaceUiData entry as a row showing its cover image, name and country. A row
 * click hands the row's position and its enum entry to itemClickListener. The adapter holds no
 * selection or other state beyond that callback.
 */
package com.dorvivia.developer.caller.ui.streetview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemStreetViewEntryBinding
import com.dorvivia.developer.caller.ui.streetview.entity.InterestPlaceUiData

class StreetViewListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * While this is null, tapping a row does nothing. The callback receives the same index that
     * entries[index] resolves to.
     */
    var itemClickListener: ((Int, InterestPlaceUiData) -> Unit)? = null

    class ViewHolder(val binding: ItemStreetViewEntryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemStreetViewEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(viewBinding)
        return holder
    }

    override fun getItemCount(): Int {
        // The row count is tied to the enum, so position n always maps to the nth declared entry.
        return InterestPlaceUiData.entries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val place = InterestPlaceUiData.entries[position]
        viewHolder.binding.ivCover.setImageResource(place.coverDrawableRes)
        viewHolder.binding.tvTitle.setText(place.nameStrRes)
        viewHolder.binding.tvSubtitle.setText(place.country)
        viewHolder.itemView.setOnClickListener {
            itemClickListener?.invoke(position, place)
        }
    }
}
