package com.dorvivia.developer.caller.ui.contact;

import android.widget.BaseAdapter;

import com.dorvivia.developer.caller.enity.ContactRowBean;

import java.util.List;

/**
 * List adapter over contact rows (ContactRowBean): letter headers and contacts, told apart by
 * their row type. The helpers replace items and then notify.
 */
public abstract class ContactBaseAdapter extends BaseAdapter {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_DATA = 1;

    public List items;

    @Override
    public int getCount() {
        // Until items is first set, the list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any row type other than TYPE_HEAD is drawn as a contact. The value returned must stay
        // below getViewTypeCount.
        return ((ContactRowBean) items.get(position)).getEntityRowType() == TYPE_HEAD ? TYPE_HEAD : TYPE_DATA;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be tapped or selected.
        return getItemViewType(position) == TYPE_DATA;
    }
}
