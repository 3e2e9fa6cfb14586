package com.dorvivia.developer.caller.ui.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvivia.caller.id.phone.number.location.databinding.ItemContactDataBinding;
import com.dorvivia.caller.id.phone.number.location.databinding.ItemContactHeadBinding;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.enity.ContactsBean;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.ContactObserver;
import com.dorvivia.developer.ui.view.TypedDelegate;

import io.reactivex.schedulers.Schedulers;

/**
 * The contact screen's rows: a header per initial letter and, for each contact, its name, number
 * and the number's location. Tapping a contact runs the row tap off the main thread (AdPlacement's
 * contact branch), which either hands the number back to a picking screen or looks it up.
 */
public class ContactAdapter extends ContactBaseAdapter {
    public final ContactActivity activity;

    public ContactAdapter(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A header row carries only its letter (getContactHeadName), and a contact row carries its
        // ContactsBean.
        ContactRowBean row = (ContactRowBean) items.get(position);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Headers and contacts use different layouts. With two view types, the list only passes
        // back a convertView of the same type, so bind() gets the layout it expects.
        if (getItemViewType(position) == TYPE_HEAD) {
            ItemContactHeadBinding head = convertView == null
                    ? ItemContactHeadBinding.inflate(inflater, parent, false)
                    : ItemContactHeadBinding.bind(convertView);
            head.headText.setText(row.getContactHeadName());
            return head.getRoot();
        }
        ItemContactDataBinding data = convertView == null
                ? ItemContactDataBinding.inflate(inflater, parent, false)
                : ItemContactDataBinding.bind(convertView);
        ContactsBean contact = row.getContactsBean();
        data.nameText.setText(contact.getName());
        data.numberText.setText(contact.getNumber());
        data.locationText.setText(contact.location);
        // The listener is set on every bind, so a recycled row taps the contact it now shows and
        // not the one it showed before.
        data.getRoot().setOnClickListener(v -> {
            // The contact branch of AdPlacement reads the row as its source and the screen from
            // the TypedDelegate's delegate; it ignores the observer.
            AdPlacement tap = new AdPlacement(row, new TypedDelegate(activity, 6), false, 11);
            // The task is kept in the screen's disposables, so clearing them cancels a tap that is
            // still waiting to run.
            activity.disposables.add(Schedulers.io().scheduleDirect(() -> tap.subscribe((ContactObserver) null)));
        });
        return data.getRoot();
    }
}
