package com.dorvivia.developer.caller.ui.isd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemIsdCodeBinding;
import com.dorvivia.developer.caller.enity.IsdCodeBean;

import java.util.ArrayList;

/**
 * Rows of country calling codes: full name, short name and "+code". The owner fills items in place
 * and calls notifyDataSetChanged; a tap reports the row's position to onItemClickListener.
 */
public final class IsdCodeAdapter extends RecyclerView.Adapter<IsdCodeAdapter.IsdCodeViewHolder> {
    public Context context;
    public ArrayList items;
    public OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped row and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public final IsdCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIsdCodeBinding binding = ItemIsdCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        IsdCodeViewHolder holder = new IsdCodeViewHolder(binding);
        // Each holder gets one listener when it is created. It reads the position at tap time, so
        // it follows moved rows.
        binding.getRoot().setOnClickListener(holder);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull IsdCodeViewHolder holder, int position) {
        // items must be set before rows are bound. While it is null the count is 0, so no row
        // binds.
        IsdCodeBean bean = (IsdCodeBean) this.items.get(position);
        holder.binding.tvCountryFull.setText(bean.getCountryFull());
        holder.binding.tvCountryShort.setText(bean.getCountryShort());
        holder.binding.tvIsdCode.setText(bean.getIsdcode());
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    public final class IsdCodeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemIsdCodeBinding binding;

        public IsdCodeViewHolder(ItemIsdCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void onClick(View view) {
            // This is the position in this adapter now, which may differ from the one at bind time
            // if rows moved.
            int position = getBindingAdapterPosition();
            // A row that is being removed has no position; the tap is dropped then.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }
}
