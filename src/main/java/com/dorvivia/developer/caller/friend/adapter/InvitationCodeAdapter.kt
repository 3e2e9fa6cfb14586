/*
 * Shows a code string one character per row: the item count is the string length and each position
 * binds the character at that index. An empty code shows no rows, and "AB12" gives four cells.
 */
package com.dorvivia.developer.caller.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvivia.caller.id.phone.number.location.databinding.ItemInvitationCodeBinding

class InvitationCodeAdapter(val code: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = code.length

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInvitationCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.binding.codeText.text = code[position].toString()
    }

    class ViewHolder(val binding: ItemInvitationCodeBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
