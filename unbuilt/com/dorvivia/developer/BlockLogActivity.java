/*
 * Shows the blocked-call log. onCreate opens the shared BlockDatabase and calls loadBlockLogs
 * once. That method reads each logged row, looks up a location for its number and sets a fresh
 * BlockLogAdapter on the list. The list is not reloaded while the screen stays open.
 */
package com.dorvivia.developer;

import android.database.Cursor;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class BlockLogActivity extends AppCompatActivity {
    private BlockLogAdapter adapter;
    private ArrayList<BlockLogItem> blockLogs;
    private ListView blockLogListView;
    private AdView adView;

    public BlockDatabase blockNumberDb;
    private ActivityHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocklog);

        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        helper = new ActivityHelper(this);

        blockNumberDb = BlockDatabase.getInstance(this);

        blockLogListView = findViewById(R.id.lvBlockLog);
        // loadBlockLogs appends without clearing, so the list must be empty before it runs, as it
        // is here.
        blockLogs = new ArrayList<BlockLogItem>();

        blockLogs.clear();
        loadBlockLogs();

        final LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.HEADER + "/YOUR_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        layout.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                layout.setVisibility(View.VISIBLE);
            }
        });

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        requestBuilder.build();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
    }

    /**
     * Must run on the main thread because it sets the adapter, so the database query and one
     * location lookup per row run there as well.
     */
    public void loadBlockLogs() {
        Cursor cm = blockNumberDb.getBlockLogs();

        try {
            // moveToFirst returns false for an empty cursor, which leaves the list empty;
            // otherwise each row is visited by position, in the order the cursor returns.
            if (cm.moveToFirst()) {
                for (int i=0; i<cm.getCount(); i++) {
                    cm.moveToPosition(i);

                    String strName = cm.getString(cm.getColumnIndex("name"));
                    String strNumber = cm.getString(cm.getColumnIndex("number"));

                    String strLocation = "";
                    PhoneInfo phoneInfo = new PhoneInfo();

                    // A row without a number gets the fixed no-location text instead of a lookup.
                    if (strNumber.length() == 0) {       //No number
                        strLocation = getString(R.string.no_location_for_number);
                    } else {
                        phoneInfo.location = LocationHelper.getLocation(this, strNumber);
                        phoneInfo.found = true;
                        strLocation = phoneInfo.location;
                    }

                    // call_time is kept as the stored string, with no parsing or formatting.
                    String blockTime = cm.getString(cm.getColumnIndex("call_time"));

                    BlockLogItem item = new BlockLogItem(strName, strNumber, strLocation, blockTime);
                    blockLogs.add(item);
                }
            }
        } finally {
            if (cm != null) {
                cm.close();
            }
        }

        // A new adapter is built on each load rather than notifying the old one.
        adapter = new BlockLogAdapter(this, blockLogs);
        blockLogListView.setAdapter(adapter);
        blockLogListView.invalidate();
    }
}
