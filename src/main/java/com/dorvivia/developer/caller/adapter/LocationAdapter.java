/*
 * Supplies RecyclerView rows for a list of AddressProvider items, each showing an icon chosen by
 * displayMode, the item's address and a divider. onCreateViewHolder inflates item_location and
 * builds an ItemLocationBinding by hand, failing fast if a child view is absent. onBindViewHolder
 * fills that binding from items and attaches a ClickRouter when a listener is set. Callers own
 * items, listener and displayMode as public fields and must set them before the list binds.
 */
package com.dorvivia.developer.caller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ItemLocationBinding;
import com.dorvivia.developer.ui.view.ActivityResultCallback2;
import com.dorvivia.developer.ui.view.AddressProvider;
import com.dorvivia.developer.ui.view.ClickRouter;

import java.util.ArrayList;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    /**
     * Null counts as an empty list: getItemCount returns 0 and onBindViewHolder binds nothing.
     */
    public ArrayList<AddressProvider> items;
    public ActivityResultCallback2 listener;
    public int displayMode = 1; // 1 - history; 2 - search

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        // Holds the ID currently being looked up, so the exception at the end names the first
        // child that was not found.
        int missingId = R.id.iLocationIvFeature;
        ImageView featureView = ViewBindings.findChildViewById(view, R.id.iLocationIvFeature);
        if (featureView != null) {
            missingId = R.id.iLocationTvAddress;
            TextView addressView = ViewBindings.findChildViewById(view, R.id.iLocationTvAddress);
            if (addressView != null) {
                missingId = R.id.itemLocationDivide;
                View divideView = ViewBindings.findChildViewById(view, R.id.itemLocationDivide);
                if (divideView != null) {
                    // Assumes the root of item_location is a ConstraintLayout; any other root type
                    // throws ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    ItemLocationBinding locationBinding = new ItemLocationBinding(layout, featureView, addressView, divideView);
                    LocationViewHolder viewHolder = new LocationViewHolder(layout);
                    viewHolder.binding = locationBinding;
                    return viewHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        if (items != null) {
            // Values other than 1 or 2 leave the icon untouched, so a recycled holder keeps
            // whatever image it last showed.
            switch (displayMode) {
                case 1: {
                    holder.binding.iLocationIvFeature.setImageResource(R.mipmap.ic_item_select_location_history);
                    break;
                }
                case 2: {
                    holder.binding.iLocationIvFeature.setImageResource(R.mipmap.ic_item_search);
                    break;
                }
            }
            AddressProvider item = items.get(position);
            holder.binding.iLocationTvAddress.setText(item.getAddress());
            if (listener != null) {
                // The router gets 4 as its first argument, along with this adapter and the row's
                // item.
                holder.binding.rootView.setOnClickListener(new ClickRouter(4, LocationAdapter.this, item));
            }
            // Only the last row hides its divider, and INVISIBLE keeps its space so row heights
            // match. With three items, position 2 hides it while positions 0 and 1 show it. Both
            // branches are needed because holders are reused across positions.
            if (position == items.size() - 1) {
                if (holder.binding.itemLocationDivide.getVisibility() == View.VISIBLE) {
                    holder.binding.itemLocationDivide.setVisibility(View.INVISIBLE);
                }
            }
            else {
                if (holder.binding.itemLocationDivide.getVisibility() != View.VISIBLE) {
                    holder.binding.itemLocationDivide.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public static class LocationViewHolder extends RecyclerView.ViewHolder {

        public ItemLocationBinding binding;

        public LocationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
