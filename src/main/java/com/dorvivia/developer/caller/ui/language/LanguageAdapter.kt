/*
 * Binds each LanguageItem to an inflated language row. The row and its check icon mirror the
 * item's selected flag, the two text views show the language names, and a tap reports the row's
 * position to LocaleUtils.select. Row identity and change detection come from
 * LanguageItemDiffCallback.
 */
package com.dorvivia.developer.caller.ui.language

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.R
import com.dorvivia.caller.id.phone.number.location.databinding.ItemLanguageBinding
import com.dorvivia.developer.ui.view.Language
import com.dorvivia.developer.ui.view.LanguageItem
import com.dorvivia.developer.ui.view.LocaleUtils
import com.dorvivia.developer.ui.view.clickSafely

class LanguageAdapter :
    ListAdapter<LanguageItem, RecyclerView.ViewHolder>(LanguageItemDiffCallback()) {

    /**
     * @see [RecyclerView.Adapter.onCreateViewHolder]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without attaching, since RecyclerView adds the row itself. This is the only
        // holder type the adapter creates.
        return LanguageItemViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    /**
     * @see [RecyclerView.Adapter.onBindViewHolder]
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates LanguageItemViewHolder. The
        // payload-taking bind is not overridden, so a selection change rebinds the whole row.
        holder as LanguageItemViewHolder
        val item = getItem(position)
        holder.binding.bind(item, holder = holder)
    }
}

private fun ItemLanguageBinding.bind(
    item: LanguageItem,
    holder: LanguageItemViewHolder,
) {
    val isSelected = item.isSelected
    root.isSelected = isSelected
    ivCheckILanguage.isSelected = isSelected
    val langText: TextView = langILanguage
    val langTranslatedText: TextView = langTranslatedILanguage
    val language = item.value

    // The System entry shows a single line, its systemLanguage in the translated slot. Every other
    // language shows systemLanguage above localizedName.
    if (language == Language.System) {
        langText.visibility = View.GONE
        langTranslatedText.text = language.systemLanguage
    } else {
        langText.visibility = View.VISIBLE
        langText.text = language.systemLanguage
        langTranslatedText.text = language.localizedName
    }
    root.context.also {
        // Both Chinese variants use the bundled opposans_m font; every other language uses
        // sans-serif-medium.
        if (language == Language.ChineseSimplified || language == Language.ChineseTraditional) {
            langTranslatedText.typeface = ResourcesCompat.getFont(it, R.font.opposans_m)
        } else {
            langTranslatedText.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
    }
    langText.isVisible = language != Language.System

    root.clickSafely {
        // The position is read at tap time, not at bind time, so it follows the row if items move.
        LocaleUtils.select(holder.bindingAdapterPosition)
    }
}
