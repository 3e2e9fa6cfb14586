/*
 * RecyclerView holder for a code item; the constructor does not set binding, so whoever creates
 * the holder must assign it.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemCodeBinding;

public final class CodeViewHolder extends RecyclerView.ViewHolder {
    public ItemCodeBinding binding;

    public CodeViewHolder(View itemView) {
        super(itemView);
    }
}
