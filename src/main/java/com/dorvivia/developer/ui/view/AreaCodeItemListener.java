package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dorvivia.caller.id.phone.number.location.databinding.DialogAreacodeBinding;
import com.dorvivia.developer.caller.enity.AreaCodeBean;
import com.dorvivia.developer.caller.enity.ContactBean;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.enity.ContactsBean;
import com.dorvivia.developer.caller.ui.contact.ContactActivity;
import com.dorvivia.developer.caller.ui.contact.ContactBaseAdapter;
import com.dorvivia.developer.caller.ui.routefinder.RouteFinderActivity;
import com.dorvivia.developer.caller.ui.routefinder.SearchLocationActivity;
import android.content.Intent;
import android.net.Uri;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Row taps of a list; kind selects the list. Kind 1: the area-code list, whose tapped code and
 * place are shown in a dialog that a tap outside closes. Kind 4: the contacts screen's plain
 * list. Kinds 8 to 10 are button clicks of dialogs: 8 the location permission dialog of the
 * route finder (opens the app's settings page), 9 "delete all route history", 10 "delete all
 * search history".
 */
public final class AreaCodeItemListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Only kinds 1 and 4 do anything in onItemClick, and only 8 to 10 in onClick; every other kind
     * falls through to the empty default.
     */
    public final int kind;
    /**
     * The adapter whose rows are tapped.
     */
    public final Object adapter;

    /**
     * The adapter's type must match the kind, or the cast in the handler throws
     * ClassCastException. Kind 1 needs an AreaCodeAdapter2, 4 a ChoiceAdapter, 8 a TypedDelegate
     * over a RouteFinderActivity, 9 a RouteFinderActivity and 10 a SearchLocationActivity.
     */
    public AreaCodeItemListener(Object adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                AreaCodeAdapter2 areaCodeAdapter = (AreaCodeAdapter2) this.adapter;
                // position is used directly as the index into items, so the rows shown must match
                // items one for one.
                AreaCodeBean areaCodeBean = (AreaCodeBean) areaCodeAdapter.items.get(position);
                DialogAreacodeBinding binding = DialogAreacodeBinding.inflate(LayoutInflater.from(areaCodeAdapter.context));
                binding.tvAreaCode.setText(areaCodeBean.getAreacode());
                binding.tvArea.setText(areaCodeBean.getArea());
                Dialog dialog = new Dialog(areaCodeAdapter.context);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(binding.getRoot());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                return;
            }
            // The contacts screen's plain list (ChoiceAdapter kind 1): the tapped contact goes the
            // way of a row of the grouped list, off the main thread (AdPlacement's contact branch).
            case 4: {
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.adapter;
                ContactActivity activity = (ContactActivity) choiceAdapter.activity;
                ContactBean contact = (ContactBean) choiceAdapter.items.get(position);
                ContactRowBean row = new ContactRowBean();
                // Marked as a TYPE_DATA row so the shared tap handling treats it like a data row
                // of the grouped list.
                row.setEntityRowType(ContactBaseAdapter.TYPE_DATA);
                row.setContactsBean(new ContactsBean(contact.getName(), contact.getNumber(), contact.getContactId(), contact.getPhoneId(), "#", null));
                AdPlacement tap = new AdPlacement(row, new TypedDelegate(activity, 6), false, 11);
                // Kept in the activity's disposables, so disposing them drops the work if it has
                // not run yet.
                activity.disposables.add(Schedulers.io().scheduleDirect(() -> tap.subscribe((ContactObserver) null)));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 8: {
                RouteFinderActivity activity = (RouteFinderActivity) ((TypedDelegate) this.adapter).delegate;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package:" URI opens the settings page of this app, where the location
                // permission can be granted by hand.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return;
            }
            // The table is emptied off the main thread, then the emptied list is read again.
            case 9: {
                RouteFinderActivity activity = (RouteFinderActivity) this.adapter;
                activity.disposables.add(Schedulers.io().scheduleDirect(() -> {
                    // The delete runs on the io scheduler so the database write does not block the
                    // main thread.
                    activity.routeHistoryDao.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM route_history");
                    // loadHistory touches views, so it is posted back to the main thread and runs
                    // only after the delete has finished.
                    AndroidSchedulers.mainThread().scheduleDirect(activity::loadHistory);
                }));
                return;
            }
            case 10: {
                SearchLocationActivity activity = (SearchLocationActivity) this.adapter;
                activity.disposables.add(Schedulers.io().scheduleDirect(() -> {
                    activity.historyDao.database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM location_select_history");
                    // Posted to the main thread after the delete, so showHistory reads the emptied
                    // table.
                    AndroidSchedulers.mainThread().scheduleDirect(activity::showHistory);
                }));
                return;
            }
            default:
                return;
        }
    }
}
