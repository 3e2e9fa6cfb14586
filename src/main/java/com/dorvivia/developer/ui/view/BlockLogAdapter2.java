package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorvivia.caller.id.phone.number.location.databinding.CellBlocklogBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.CellBlocknumberBinding;
import com.dorvivia.developer.caller.enity.BlockLogBean;
import com.dorvivia.developer.caller.enity.BlockNumberBean;

import java.util.ArrayList;

/**
 * List adapter of the call block screens. Kind 0 shows BlockLogBean rows (blocked calls), kind 1
 * BlockNumberBean rows (blocked numbers). Each row's delete icon goes to primaryListener and its
 * number to secondaryListener, both tagged with the row's position.
 */
public final class BlockLogAdapter2 extends BaseAdapter {
    /**
     * Only 0 selects log rows; any other value takes the blocked-number rows.
     */
    public final int kind;
    public View.OnClickListener primaryListener;
    public View.OnClickListener secondaryListener;
    public Context context;
    /**
     * Shared with the screen, not copied, so the screen's changes show after
     * notifyDataSetChanged.
     */
    public ArrayList items;

    public BlockLogAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Needs items set and position in range; no checks are made.
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so it changes when an earlier row is deleted.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 0: {
                CellBlocklogBinding row;
                // The binding sits in the root view's tag, so a recycled row is re-bound without
                // inflating again. Each adapter has one kind, so a recycled view always has the
                // matching binding.
                if (convertView == null) {
                    row = CellBlocklogBinding.inflate(LayoutInflater.from(context), parent, false);
                    row.rootView.setTag(row);
                } else {
                    row = (CellBlocklogBinding) convertView.getTag();
                }
                BlockLogBean log = (BlockLogBean) items.get(position);
                // A number saved without a name shows the number in the name line.
                row.tvName.setText(TextUtils.isEmpty(log.getName()) ? log.getNumber() : log.getName());
                row.tvNumber.setText(log.getNumber());
                row.tvLocation.setText(log.getLocation());
                // Set both ways because a recycled row may still show the previous row's
                // visibility.
                row.tvLocation.setVisibility(TextUtils.isEmpty(log.getLocation()) ? View.GONE : View.VISIBLE);
                row.tvTime.setText(log.getCallTime());
                // The tags are set again on every bind because a recycled row may have shown
                // another position. The listeners read the row from these tags.
                row.ivDelete.setTag(position);
                row.ivDelete.setOnClickListener(primaryListener);
                row.tvNumber.setTag(position);
                row.tvNumber.setOnClickListener(secondaryListener);
                return row.rootView;
            }
            default: {
                CellBlocknumberBinding row;
                if (convertView == null) {
                    row = CellBlocknumberBinding.inflate(LayoutInflater.from(context), parent, false);
                    row.rootView.setTag(row);
                } else {
                    row = (CellBlocknumberBinding) convertView.getTag();
                }
                // For any kind other than 0, items must hold BlockNumberBean, or this cast throws.
                BlockNumberBean blocked = (BlockNumberBean) items.get(position);
                row.tvName.setText(TextUtils.isEmpty(blocked.getName()) ? blocked.getNumber() : blocked.getName());
                row.tvNumber.setText(blocked.getNumber());
                row.tvLocation.setText(blocked.getLocation());
                row.tvLocation.setVisibility(TextUtils.isEmpty(blocked.getLocation()) ? View.GONE : View.VISIBLE);
                // Number rows show when the number was blocked, not a call time.
                row.tvTime.setText(blocked.getBlockTime());
                row.ivDelete.setTag(position);
                row.ivDelete.setOnClickListener(primaryListener);
                row.tvNumber.setTag(position);
                row.tvNumber.setOnClickListener(secondaryListener);
                return row.rootView;
            }
        }
    }
}
