package com.dorvivia.developer.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ItemContactDataBinding;
import com.dorvivia.developer.caller.enity.ContactBean;

import java.util.HashMap;
import java.util.List;

/**
 * List adapter of two lists, chosen by kind. Kind 0: the call setting screen's notification
 * position choices (strings), each shown checked when checkedPositions maps its position to true.
 * Kind 1: the contact screen's contacts (ContactBean), name over number; a tapped row goes to
 * listener. Kind 0 shows its selected rows with the check icon.
 */
public final class ChoiceAdapter extends BaseAdapter {
    public final int kind;
    public List items;
    /**
     * Context of the rows' actions; the list's own when the screen sets none.
     */
    public Context context;
    public Activity activity;
    public HashMap checkedPositions;
    public AdapterView.OnItemClickListener listener;
    /**
     * Kind 1: the dialog opened for a tapped contact, closed by its actions.
     */
    public Dialog dialog;

    public ChoiceAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list can be shown before items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The contact screen sets no context; its rows' actions use the list's.
        if (context == null) {
            context = parent.getContext();
        }
        switch (this.kind) {
            case 0: {
                // A recycled row is reused as is. Its text and check icon are both set again
                // below, so nothing from its old position remains.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_callsetting_noti, parent, false);
                ((TextView) row.findViewById(R.id.tvSelector)).setText((String) items.get(position));
                // The position is boxed to an Integer, so the map's keys must be Integers. A
                // missing key or a null map leaves the row unchecked.
                boolean checked = checkedPositions != null && Boolean.TRUE.equals(checkedPositions.get(position));
                // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
                // when the row is checked.
                row.findViewById(R.id.ivSelector).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
                return row;
            }
            // Every kind other than 0 takes this branch, so items must hold ContactBean objects
            // there.
            default: {
                ItemContactDataBinding row = convertView != null ? ItemContactDataBinding.bind(convertView)
                        : ItemContactDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                ContactBean contact = (ContactBean) items.get(position);
                row.nameText.setText(contact.getName());
                row.numberText.setText(contact.getNumber());
                // The location is cleared on every bind, so a recycled row keeps none of the
                // previous contact's.
                row.locationText.setText("");
                // A new click listener is set on each bind and replaces the one from the row's
                // previous position.
                View view = row.getRoot();
                // The screen sets no item listener on its list, so the row passes its tap on.
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        // The position is passed as both position and id, matching getItemId.
                        listener.onItemClick((AdapterView) parent, v, position, position);
                    }
                });
                return view;
            }
        }
    }
}
