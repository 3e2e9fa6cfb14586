package com.dorvivia.developer.ui.view;

import android.view.View;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactAdapter;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Takes a search's rows on the main thread; kind selects the screen. Kind 4: the contacts screen
 * (QueryTask kind 4) shows the rows found for the text, or its empty view when none are.
 */
public final class QueryResultHandler implements Consumer {
    public final int kind;
    public final Object target;
    public final String query;

    public QueryResultHandler(int kind, Object target, String query) {
        this.kind = kind;
        this.target = target;
        this.query = query;
    }

    @Override
    public final void accept(Object value) {
        // The target is read as the contacts screen whatever the kind.
        ContactActivity activity = (ContactActivity) this.target;
        // A late result leaves a closed screen alone.
        if (activity.isInvalid()) {
            return;
        }
        List rows = (List) value;
        ContactAdapter adapter = activity.adapter;
        // The adapter takes the emitted list itself rather than a copy.
        adapter.items = rows;
        adapter.notifyDataSetChanged();
        if (rows.isEmpty()) {
            activity.binding.emptyLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the list's place in the layout while the empty view shows.
            activity.binding.contactList.setVisibility(View.INVISIBLE);
            activity.binding.emptyIcon.setImageResource(R.mipmap.ic_contact_empty);
            // The icon and text are set again each time the empty view shows.
            activity.binding.emptyText.setText(activity.getString(R.string.no_contact));
        } else {
            activity.binding.emptyLayout.setVisibility(View.GONE);
            activity.binding.contactList.setVisibility(View.VISIBLE);
        }
    }
}
