/*
 * RecyclerView holder for a block log row; the constructor leaves binding null, so whoever creates
 * the holder must assign it before binding data.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemBlockLogBinding;

public final class BlockLogViewHolder extends RecyclerView.ViewHolder {
    public ItemBlockLogBinding binding;

    public BlockLogViewHolder(View view) {
        super(view);
    }
}
