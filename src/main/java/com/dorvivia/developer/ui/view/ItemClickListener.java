/*
 * Handles a tap in CallSettingActivity's notification-position list. It makes the tapped row the
 * only checked one, saves the position on the activity and in its settings store, rewrites the
 * preference summary and closes the dialog. The summary is the notification description combined
 * with a top, middle or bottom label for positions 0, 1 or 2; any other position keeps the plain
 * description.
 */
package com.dorvivia.developer.ui.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.CallSettingActivity;

import java.util.HashMap;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final CallSettingActivity activity;

    public ItemClickListener(CallSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView selectorText = (TextView) parent.findViewById(R.id.tvSelector);
        ImageView selectorIcon = (ImageView) parent.findViewById(R.id.ivSelector);
        selectorIcon.setClickable(false);
        CallSettingActivity activity = this.activity;
        ((HashMap) activity.notificationAdapter.checkedPositions).clear();
        ((HashMap) activity.notificationAdapter.checkedPositions).put(position, true);
        // Clearing before putting keeps checkedPositions to one entry, so tapping row 2 after row
        // 0 leaves only {2=true}; this call redraws the rows to match.
        activity.notificationAdapter.notifyDataSetChanged();
        activity.notificationPosition = position;
        activity.settingsStore.setNotificationPosition(position);
        String summary = activity.getString(R.string.callsetting_noti_desc);
        int selected = activity.notificationPosition;
        if (selected == 0) {
            summary = BuilderAppender.newStringBuilder2(summary, " ").append(activity.getString(R.string.callsetting_top)).toString();
        } else if (selected == 1) {
            summary = BuilderAppender.newStringBuilder2(summary, " ").append(activity.getString(R.string.callsetting_middle)).toString();
        } else if (selected == 2) {
            summary = BuilderAppender.newStringBuilder2(summary, " ").append(activity.getString(R.string.callsetting_bottom)).toString();
        }

        activity.notificationPreference.setSummary(summary);
        activity.notificationDialog.dismiss();
    }
}
