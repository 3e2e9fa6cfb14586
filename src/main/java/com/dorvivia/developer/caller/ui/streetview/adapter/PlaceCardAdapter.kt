/*
 * Shows one selectable card per InterestPlaceUiData entry and highlights the selected card by
 * showing its coverForegroundIip overlay. Binding reads the entry at the row position. Clicking a
 * card reports its position to the listener and moves the highlight there. Only selectedPosition
 * is kept as state, and each bind compares its position against it.
 */
package com.dorvivia.developer.caller.ui.streetview.adapter

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemInterestPlaceBinding
import com.dorvivia.developer.caller.ui.streetview.entity.InterestPlaceUiData
import com.dorvivia.developer.ui.view.ActivityResultCallback2

class PlaceCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no card is highlighted, because no row index equals it.
     */
    var selectedPosition : Int = -1
    @JvmField
    var listener : ActivityResultCallback2? = null

    class PlaceCardViewHolder(val binding: ItemInterestPlaceBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return InterestPlaceUiData.entries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PlaceCardViewHolder
        val interestPlace = InterestPlaceUiData.entries[position]

        val selected = selectedPosition == position
        viewHolder.binding.coverIip.setImageResource(interestPlace.coverDrawableRes)
        viewHolder.binding.nameIip.setText(interestPlace.nameStrRes)
        viewHolder.binding.coverForegroundIip.visibility = if (selected) View.VISIBLE else View.GONE
        // The position is captured when the row is bound. The listener is told before the
        // highlight moves.
        viewHolder.binding.root.setOnClickListener {
            listener?.let {
                listener?.changeSelectPlace(position)
            }
            // Rebinding the old row first, while selectedPosition still holds it, hides its
            // overlay. Without this, two cards could stay highlighted. Then the new row is rebound
            // so its overlay appears.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInterestPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceCardViewHolder(binding)
    }
}
