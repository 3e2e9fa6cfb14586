/*
 * Shows number search history rows in a RecyclerView. The rows live only in an AsyncListDiffer.
 * The owner submits new lists to the differ, which diffs them off the main thread and then
 * notifies this adapter. entryId decides whether two items are the same row, and the remaining
 * fields decide whether the row changed. onCreateViewHolder inflates one binding per row.
 * onBindViewHolder passes the item at that position, together with the two click listeners, to
 * NumberHistoryHolder.bindTo. bindTo fills in the number, the search count and a last-search label
 * relative to today.
 */
package com.dorvivia.developer.caller.numberlocator.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemNumberHistoryBinding
import com.dorvivia.developer.caller.numberlocator.bean.NumberSearchHistory
import com.dorvivia.developer.ui.view.ClickHandler
import com.dorvivia.developer.ui.view.DateFormats
import com.dorvivia.developer.ui.view.NumberHistoryClickListener
import com.dorvivia.developer.ui.view.isSameDay
import com.dorvivia.caller.id.phone.number.location.R
import java.util.Calendar

class NumberHistoryAdapter(
    private val onItemClick: NumberHistoryClickListener,
    private val onDelete: NumberHistoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public so the owner can call submitList on it. getItemCount and onBindViewHolder read only
     * currentList, so items must be supplied through this differ and not through any other list.
     */
    val differ = AsyncListDiffer(
        this,
        object : DiffUtil.ItemCallback<NumberSearchHistory>() {
            override fun areItemsTheSame(
                oldItem: NumberSearchHistory,
                newItem: NumberSearchHistory
            ): Boolean {
                // Equal primary keys mean the same row, so an update moves or rebinds that row
                // instead of removing it and inserting a new one.
                return oldItem.entryId == newItem.entryId
            }

            override fun areContentsTheSame(
                oldItem: NumberSearchHistory,
                newItem: NumberSearchHistory
            ): Boolean {
                // All five non-key fields are compared, so a change to any one of them, such as
                // searchTimes going from 3 to 4, rebinds the row.
                return oldItem.areaCode == newItem.areaCode &&
                        oldItem.number == newItem.number &&
                        oldItem.lastSearchTime == newItem.lastSearchTime &&
                        oldItem.createTime == newItem.createTime &&
                        oldItem.searchTimes == newItem.searchTimes
            }

        }
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NumberHistoryHolder.create(parent)

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) = (holder as NumberHistoryHolder).bindTo(
        differ.currentList[position],
        onItemClick,
        onDelete
    )

    /**
     * Wraps one ItemNumberHistoryBinding. In create, inflating with attachToRoot false takes
     * layout params from the parent but leaves adding the view to RecyclerView.
     */
    class NumberHistoryHolder(private val binding: ItemNumberHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): NumberHistoryHolder =
                NumberHistoryHolder(
                    ItemNumberHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }

        fun bindTo(
            numberSearchHistory: NumberSearchHistory,
            onItemClick: NumberHistoryClickListener,
            onDelete: NumberHistoryClickListener

        ) {
            binding.run {
                // For example, areaCode 1 and number "5550100" are shown as "+1 5550100".
                tvNumberInh.text = numberSearchHistory.run {
                    "+$areaCode $number"
                }
                searchTimesInh.text = numberSearchHistory.searchTimes.toString()
                tvLastSearchTimeInh.apply {
                    numberSearchHistory.run {
                        // The label is a day part, a space, then timeFormat's output. The day part
                        // is the "today" string when isSameDay matches the current day, the
                        // "yesterday" string when it matches the previous day, and dateFormat's
                        // output for any older date.
                        text = buildString {
                            val today = Calendar.getInstance()
                            val lastSearchCal = Calendar.getInstance().apply {
                                time = lastSearchTime
                            }

                            if (today.isSameDay(lastSearchCal)) {
                                append(context.getString(R.string.today))
                            } else {
                                val yesterday = Calendar.getInstance().apply {
                                    // Subtracting a day through DAY_OF_YEAR lets Calendar roll
                                    // back the month and year, so on the first day of a year this
                                    // gives the last day of the previous year.
                                    add(Calendar.DAY_OF_YEAR, -1)
                                }
                                val lastSearchCal = Calendar.getInstance().apply {
                                    time = lastSearchTime
                                }
                                if (yesterday.isSameDay(lastSearchCal)) {
                                    append(context.getString(R.string.yesterday))
                                } else {
                                    append(DateFormats.dateFormat.format(lastSearchTime))
                                }
                            }
                            append(" ")
                            append(DateFormats.timeFormat.format(lastSearchTime))
                        }
                    }
                }
                // setOnClickListener replaces any earlier listener, so a recycled holder takes
                // handlers bound to its new item and does not keep the old item's.
                root.setOnClickListener(
                    ClickHandler(onItemClick, numberSearchHistory, this@NumberHistoryHolder, 1)
                )
                btnDeleteInh.setOnClickListener(
                    ClickHandler(onDelete, numberSearchHistory, this@NumberHistoryHolder, 2)
                )
            }
        }
    }
}
