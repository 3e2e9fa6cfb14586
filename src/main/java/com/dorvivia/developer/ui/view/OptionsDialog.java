package com.dorvivia.developer.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.enity.IsdCodeBean;
import com.dorvivia.developer.caller.ui.isd.IsdCodeAdapter;

import java.util.ArrayList;

/**
 * The settings screen's default-country chooser: a search box above the countries of the IsdCode
 * table (name, short name, calling code). Typing filters the list (MultiTextWatcher kind 8); a tap
 * closes the dialog and hands the country to listener.
 */
public final class OptionsDialog extends Dialog implements IsdCodeAdapter.OnItemClickListener {
    public final CountryPickListener listener;
    /**
     * A raw list of IsdCodeBean, shared with the adapter.
     */
    public final ArrayList items = new ArrayList();
    public IsdCodeAdapter adapter;
    public EditText searchInput;

    public OptionsDialog(Context context, CountryPickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp in pixels, rounded: at density 2.0 this is 32, and at 2.625 it is 42.
        int padding = (int) (density * 16.0f + 0.5f);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        searchInput = new EditText(context);
        searchInput.setSingleLine(true);
        searchInput.setHint(R.string.codes_isd_search_hint);
        root.addView(searchInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView countryList = new RecyclerView(context);
        countryList.setLayoutManager(new LinearLayoutManager(context));
        IsdCodeAdapter isdCodeAdapter = new IsdCodeAdapter();
        isdCodeAdapter.context = context;
        // The adapter shares this list instance, so filter refills it in place.
        isdCodeAdapter.items = items;
        isdCodeAdapter.onItemClickListener = this;
        adapter = isdCodeAdapter;
        countryList.setAdapter(adapter);
        // Height 0 with weight 1 gives the list the space left under the search box.
        root.addView(countryList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);

        // 90% of the screen width and 70% of its height, so the list has room to scroll.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For example, a 1080 × 2340 screen gives a 972 × 1638 window.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
        attributes.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.7f);
        window.setAttributes(attributes);

        // Added before the first fill, so every later change to the text runs filter.
        searchInput.addTextChangedListener(new MultiTextWatcher(this, 8));
        // Empty text lists every country.
        filter("");
    }

    /**
     * Refills the list from BlockDatabaseHelper.searchIsdCodes: an empty text lists every row,
     * otherwise rows whose code, short name or full name contain it.
     */
    public final void filter(String text) {
        items.clear();
        // The cursor is used without a null check. The finally closes it even when a row fails to
        // read.
        Cursor cursor = BlockDatabaseHelper.getInstance(getContext()).searchIsdCodes(text);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String isdCode = cursor.getString(cursor.getColumnIndex("isd_code"));
                    String countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
                    String countryFull = cursor.getString(cursor.getColumnIndex("country_full"));
                    items.add(new IsdCodeBean(isdCode, countryShort, countryFull));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        // adapter is null when filter runs before onCreate. The list is refilled all the same.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The country is read before dismiss, and the listener gets it after the dialog has
        // closed.
        IsdCodeBean country = (IsdCodeBean) items.get(position);
        dismiss();
        listener.onCountryPicked(view, country);
    }
}
