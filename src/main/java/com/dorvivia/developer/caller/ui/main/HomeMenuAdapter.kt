/*
 * Shows each HomeMenuItem in menuItems as a row with its title, icon and optional background, and
 * runs the item's clickListener when the row is tapped.
 */
package com.dorvivia.developer.caller.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemMainMenuBinding
import com.dorvivia.developer.ui.view.HomeMenuItem

class HomeMenuAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly and the adapter never notifies itself, so after a change a
     * caller must call a notify method before RecyclerView shows it.
     */
    @JvmField
    val menuItems = ArrayList<HomeMenuItem>()

    override fun getItemCount(): Int = menuItems.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMainMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // This cast holds because onCreateViewHolder creates only ViewHolder; any other holder
        // type would throw ClassCastException.
        holder as ViewHolder
        // Skips binding when position is past the end of the list, e.g. position 3 with size 3,
        // and leaves the holder's old content.
        if (menuItems.size >= position + 1) {
            val item = menuItems[position]
            holder.binding.run {
                tvName.setText(item.title)
                ivIcon.setImageResource(item.iconRes)
                root.setOnClickListener { item.clickListener() }
                ivBg.apply {
                    // A recycled holder keeps its previous background, so an item without
                    // backgroundRes must reset it to transparent.
                    item.backgroundRes?.let {
                        setBackgroundResource(it)
                    } ?: run {
                        setBackgroundResource(android.R.color.transparent)
                    }
                }
            }
        }
    }

    class ViewHolder(
        val binding: ItemMainMenuBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
