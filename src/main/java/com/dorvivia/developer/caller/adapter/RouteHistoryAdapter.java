/*
 * Binds RouteHistory records into rows that show the origin and destination addresses, a delete
 * icon and a divider. onCreateViewHolder inflates item_route and checks each of the six child
 * views in turn before building an ItemRouteBinding, throwing with the name of the first absent
 * one. onBindViewHolder reads the record at the given position from the public items list. When
 * listener is set, the row and its delete icon each get a RouteClickListener on the same item,
 * told apart by the third argument.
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
import com.dorvivia.caller.id.phone.number.location.databinding.ItemRouteBinding;
import com.dorvivia.developer.caller.enity.RouteHistory;
import com.dorvivia.developer.ui.view.RouteClickListener;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;

import java.util.List;

public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.ViewHolder> {

    /**
     * Treated as empty when null. The list is read on every bind, so changes only appear after a
     * matching RecyclerView notify call.
     */
    public List<RouteHistory> items;
    public ViewCallbackAdapter listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        // Updated before each lookup so the final exception reports the ID that was not found.
        int missingId = R.id.itemRouteDivide;
        View divideView = ViewBindings.findChildViewById(view, R.id.itemRouteDivide);
        if (divideView != null) {
            missingId = R.id.itemRouteIvDelete;
            ImageView deleteView = ViewBindings.findChildViewById(view, R.id.itemRouteIvDelete);
            if (deleteView != null) {
                missingId = R.id.itemRouteTagDestination;
                View destinationTag = ViewBindings.findChildViewById(view, R.id.itemRouteTagDestination);
                if (destinationTag != null) {
                    missingId = R.id.itemRouteTagStart;
                    View startTag = ViewBindings.findChildViewById(view, R.id.itemRouteTagStart);
                    if (startTag != null) {
                        missingId = R.id.itemRouteTvDestination;
                        TextView destinationText = ViewBindings.findChildViewById(view, R.id.itemRouteTvDestination);
                        if (destinationText != null) {
                            missingId = R.id.itemRouteTvStart;
                            TextView startText = ViewBindings.findChildViewById(view, R.id.itemRouteTvStart);
                            if (startText != null) {
                                // The binding is built only after all six views are found, and the
                                // root must be a ConstraintLayout or the cast throws.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemRouteBinding binding = new ItemRouteBinding(layout, divideView, deleteView, destinationTag, startTag,
                                        destinationText, startText);
                                return new ViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (items != null) {
            RouteHistory item = items.get(position);
            holder.binding.itemRouteTvStart.setText(item.getOriginAddress());
            holder.binding.itemRouteTvDestination.setText(item.getDestinationAddress());
            if (listener != null) {
                // 0 marks a tap on the whole row and 1 a tap on the delete icon; both listeners
                // hold the same item and this adapter.
                holder.binding.rootView.setOnClickListener(new RouteClickListener(RouteHistoryAdapter.this, item, 0));
                holder.binding.itemRouteIvDelete.setOnClickListener(new RouteClickListener(RouteHistoryAdapter.this, item, 1));
            }
            // The last row hides its divider unconditionally. Earlier rows reset it to VISIBLE in
            // case the holder last showed the final item. For a list of two, position 1 hides it
            // and position 0 shows it.
            if (position == items.size() - 1) {
                holder.binding.itemRouteDivide.setVisibility(View.INVISIBLE);
            }
            else {
                if (holder.binding.itemRouteDivide.getVisibility() != View.VISIBLE) {
                    holder.binding.itemRouteDivide.setVisibility(View.VISIBLE);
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

    /**
     * Keeps the binding so onBindViewHolder reaches child views without lookups, and passes the
     * row's root view to RecyclerView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemRouteBinding binding;
        public ViewHolder(ItemRouteBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
