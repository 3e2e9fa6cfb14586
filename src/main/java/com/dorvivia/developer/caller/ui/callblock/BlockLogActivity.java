/*
 * Shows the log of blocked calls, newest first. onCreate binds the layout, adds an up button, gets
 * the BlockDatabaseHelper, loads the log and sets up the ads. loadBlockLogs reads every BlockLog
 * row on the calling thread and looks up an area for each number. It wraps each row in a
 * BlockLogBean and builds a fresh adapter around the list. onDestroy closes the helper.
 */
package com.dorvivia.developer.caller.ui.callblock;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityBlocklogBinding;
import com.dorvivia.developer.caller.enity.BlockLogBean;
import com.dorvivia.developer.caller.enity.NumberInfoBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.PhoneAreaLookup;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.BlockLogItemListener;
import com.dorvivia.developer.ui.view.BlockLogAdapter2;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public class BlockLogActivity extends BaseActivity {

    public ListView listView;
    public BlockDatabaseHelper dbHelper;
    public NativeAdView adView;
    public LinearLayout bannerLayout;

    public ArrayList logs;
    public ActivityBlocklogBinding binding;
    public BlockLogAdapter2 adapter;
    /**
     * Passed to every BlockLogAdapter2 this screen builds.
     */
    public final static int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBlocklogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = BlockDatabaseHelper.getInstance(this);
        listView = (ListView) findViewById(R.id.lvBlockLog);
        logs = new ArrayList();
        // logs is replaced with a fresh list inside loadBlockLogs, so clearing here has no
        // lasting effect.
        logs.clear();
        loadBlockLogs();
        adView = findViewById(R.id.nativeAdView_ad);
        bannerLayout = findViewById(R.id.banner);
        adView.setOnClickListener(new ClickHandler2(this,2));
        BannerAdLoader.load(this, bannerLayout, "Adaptive_CallBlocker",new ActionListener(this,2));
    }

    @Override
    public final void onDestroy() {
        // The helper is closed after super.onDestroy, so the database is still usable during the
        // base class teardown.
        super.onDestroy();
        if (dbHelper != null) {
            dbHelper.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still goes on to super, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void loadBlockLogs() {
        // Rows come back in descending call_time order, as SQLite compares the stored values.
        String sql = "select * from " + "BlockLog order by call_time desc";
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            logs = new ArrayList();
            // An empty table skips the loop and leaves logs empty, so the adapter gets no rows and
            // the empty view becomes visible.
            if (cursor.moveToFirst()) {
                // 遍历Cursor对象，取出数据
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    String area = "";
                    NumberInfoBean info = new NumberInfoBean();
                    // number must be non-null. An empty number skips the lookup and uses the
                    // no-location string as the area.
                    if (number.length() == 0) {
                        area =getString(R.string.no_location_for_number);
                    } else {
                        // The looked-up area goes into both info and the bean.
                        area = PhoneAreaLookup.getLocation(this,number);
                        info.setArea(area);
                        info.setCompleted(true);
                    }
                    String callTime = cursor.getString(cursor.getColumnIndex("call_time"));
                    BlockLogBean blockLog = new BlockLogBean(name, number, area, callTime);
                    logs.add(blockLog);
                }
            }

        } catch (Throwable th) {
            // Closes the cursor and rethrows whatever failed; the normal path closes it below. The
            // database is not closed here, since onDestroy closes the helper.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        ArrayList list = logs;
        // A new adapter is built on every load, bound to the current logs list.
        BlockLogAdapter2 blockLogAdapter2 = new BlockLogAdapter2(defaultCode);
        blockLogAdapter2.primaryListener = new BlockLogItemListener(blockLogAdapter2,0);
        blockLogAdapter2.secondaryListener = new BlockLogItemListener(blockLogAdapter2,1);
        blockLogAdapter2.context = this;
        blockLogAdapter2.items = list;
        adapter = blockLogAdapter2;
        // Replaces the previous adapter, so the list shows only the rows from this load.
        listView.setAdapter(blockLogAdapter2);
        listView.invalidate();
        binding.emptyView.setVisibility(logs.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
