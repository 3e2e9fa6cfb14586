package com.dorvivia.developer.caller.ui.calllog;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.ui.view.CallLogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The call log list: per call the caller's name (the number when there is none), the number, its
 * location and when the call was made. The screen replaces data and then notifies; the list shows
 * a copy of data taken at the last notify, so a change to data reaches the rows only with a notify.
 */
public class CallLogAdapter extends BaseAdapter {
    public final Context context;
    public List data;
    private List shown;

    public CallLogAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        this.shown = data == null ? new ArrayList() : new ArrayList(data);
    }

    @Override
    public void notifyDataSetChanged() {
        shown = data == null ? new ArrayList() : new ArrayList(data);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.cell_calllog, parent, false);
        CallLogItem item = (CallLogItem) shown.get(position);
        ((TextView) view.findViewById(R.id.tvName)).setText(TextUtils.isEmpty(item.name) ? item.number : item.name);
        ((TextView) view.findViewById(R.id.tvNumber)).setText(item.number);
        ((TextView) view.findViewById(R.id.tvLocation)).setText(item.location);
        ((TextView) view.findViewById(R.id.tvTime)).setText(DateUtils.getRelativeTimeSpanString(item.date));
        return view;
    }
}
