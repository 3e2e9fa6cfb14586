package com.dorvivia.developer.caller.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.enity.BlockNumberBean;
import com.dorvivia.developer.caller.enity.NumberInfoBean;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.ActionClickListener;
import com.dorvivia.developer.ui.view.AdapterItemListener;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.BlockLogAdapter2;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.PhoneAreaLookup;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

/**
 * Screen listing blocked numbers from the BlockNumber table, newest first, with an entry point to
 * the block log.
 */
public class BlockNumberActivity extends BaseActivity {
    public final ActionClickListener addClickListener = new ActionClickListener(this, 0);
    public final ActionClickListener logClickListener = new ActionClickListener(this, 1);
    public EditText numberInput;
    public EditText nameInput;
    public Dialog dialog;
    public ArrayList blockNumbers;
    public ListView blockNumberList;
    public BlockDatabaseHelper blockDbHelper;

    public NativeAdView adView;
    public LinearLayout bannerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_blocknumber);

        Analytics.logEvent("block_call_page_display");

        Toolbar blocknumberLayout = (Toolbar) findViewById(R.id.id_toolbar);
        setSupportActionBar(blocknumberLayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper is closed in onDestroy, so the list must not be reloaded after the activity
        // is destroyed.
        blockDbHelper = BlockDatabaseHelper.getInstance(this);
        findViewById(R.id.layoutAdd).setOnClickListener(addClickListener);

        blockNumberList = findViewById(R.id.lvBlockNumber);
        blockNumbers = new ArrayList();
        // blockNumbers must exist before this call, because loadBlockedNumbers clears it first.
        loadBlockedNumbers();

        adView = (NativeAdView) findViewById(R.id.nativeAdView_ad);
        bannerLayout = (LinearLayout) findViewById(R.id.banner);
        adView.setOnClickListener(new ClickHandler2(this, 3));
        BannerAdLoader.loadBanner(this, bannerLayout, "Adaptive_CallBlocker", new com.dorvivia.developer.ui.view.ActionListener(this, 3));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.to_blocklog, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (blockDbHelper != null) {
            blockDbHelper.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        } else if (itemId == R.id.ivToBlockLog) {
            Analytics.logEventWithLabel("block_call_success_use", "record");
            Intent intent = new Intent(this, BlockLogActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rebuilds the list from the database on every call and installs a fresh adapter, so it can be
     * called again after edits without duplicating rows.
     */
    public final void loadBlockedNumbers() {
        blockNumbers.clear();

        // Sorting on block_time descending puts the most recently blocked number at the top.
        String sql = "select * from BlockNumber order by block_time desc";

        SQLiteDatabase db = blockDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            // An empty table skips the loop, and the list view still gets an adapter over the
            // empty list.
            if (cursor.moveToFirst()) {
                String name;
                String number;
                String address;
                String time;
                NumberInfoBean info;
                int nNameIndex, nNumberIndex, nTimeIndex;

                int count = cursor.getCount();
                for (int i = 0; i < count; i++) {
                    // Rows are visited by position from 0 to count-1, so each row is read exactly
                    // once.
                    cursor.moveToPosition(i);

                    // Column indexes are looked up by name on every row, so the order of columns
                    // in the table does not matter here.
                    nNameIndex= cursor.getColumnIndex("name");
                    name = cursor.getString(nNameIndex);

                    nNumberIndex = cursor.getColumnIndex("number");
                    number = cursor.getString(nNumberIndex);
                    address = "";
                    info = new NumberInfoBean();
                    // An empty number gets the "no location" text as its address. The lookup
                    // result only goes into info, which is never passed to the bean, so non-empty
                    // numbers keep an empty address.
                    if (number.length() == 0) {
                        address = getString(R.string.no_location_for_number);
                    } else {
                        info.setArea(PhoneAreaLookup.getLocation(this, number));
                        info.setCompleted(true);
                    }

                    nTimeIndex = cursor.getColumnIndex("block_time");
                    time = cursor.getString(nTimeIndex);

                    BlockNumberBean blockNumberBean = new BlockNumberBean(name, number, address, time);
                    blockNumbers.add(blockNumberBean);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The adapter shares this list rather than a copy, so a later clear in this method also
        // empties what it shows.
        ArrayList blockNumbers = this.blockNumbers;
        BlockLogAdapter2 adapter = new BlockLogAdapter2(1);
        adapter.primaryListener = new AdapterItemListener(adapter, 0);
        adapter.secondaryListener = new AdapterItemListener(adapter, 1);
        adapter.context = this;
        adapter.items = blockNumbers;
        blockNumberList.setAdapter(adapter);
        blockNumberList.invalidate();
    }
}
