/*
 * Tells DiffUtil how language rows compare: a row's identity is its language tag and its content
 * is only its selection flag. A change to the names alone, with the same tag and flag, does not
 * rebind the row.
 */
package com.dorvivia.developer.caller.ui.language

import androidx.recyclerview.widget.DiffUtil
import com.dorvivia.developer.ui.view.LanguageItem

class LanguageItemDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {

    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.value.tag == newItem.value.tag
    }

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(oldItem: LanguageItem, newItem: LanguageItem): Any? {
        return newItem.isSelected
    }

}
