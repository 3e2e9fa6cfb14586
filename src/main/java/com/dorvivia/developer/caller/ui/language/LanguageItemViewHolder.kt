/*
 * Holds a language row's binding so the adapter can reach its views.
 */
package com.dorvivia.developer.caller.ui.language

import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemLanguageBinding

class LanguageItemViewHolder(val binding: ItemLanguageBinding) :
    RecyclerView.ViewHolder(binding.root)
