package com.dorvivia.developer.caller.ui.callblock;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityBlocknumberBinding;
import com.dorvivia.developer.caller.component.ToolService;
import com.dorvivia.developer.caller.enity.BlockNumberBean;
import com.dorvivia.developer.caller.enity.NumberInfoBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.ActionClickListener;
import com.dorvivia.developer.ui.view.AdapterItemListener;
import com.dorvivia.developer.ui.view.Analytics;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.BlockDatabaseHelper;
import com.dorvivia.developer.ui.view.BlockLogAdapter2;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.ErrorHandler;
import com.dorvivia.developer.ui.view.PermissionHelper;
import com.dorvivia.developer.ui.view.PhoneAreaLookup;
import com.dorvivia.developer.ui.view.PreferenceHelper;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Screen listing blocked numbers from the BlockNumber table, newest first, with an entry point to
 * the block log. A number is added by hand, picked from contacts or from the call log, and
 * removed from its row.
 */
public class CallBlockActivity extends BaseActivity {
    /**
     * Read by helpers only to touch the class; it carries no state.
     */
    public static int DEFAULT_INT_VALUE;
    /**
     * These two codes route the contact pick and the call log permission answer back to this
     * screen.
     */
    public static final int REQUEST_PICK_CONTACT = 301;
    public static final int REQUEST_CALL_LOG_PERMISSION = 302;
    public final ActionClickListener addClickListener = new ActionClickListener(this, 0);
    public final ActionClickListener logClickListener = new ActionClickListener(this, 1);
    public EditText numberInput;
    public EditText nameInput;
    public Dialog dialog;
    public ArrayList blockList;
    public ListView blockNumberList;
    public BlockDatabaseHelper database;
    public ActivityBlocknumberBinding binding;
    public PreferenceHelper blockSettings;
    /**
     * The block log query of the last check for new records.
     */
    public Cursor cursor;
    /**
     * Numbers offered by the call log picker, in the order shown.
     */
    public final ArrayList callLogNumbers = new ArrayList();
    public final ArrayList callLogNames = new ArrayList();

    public NativeAdView adView;
    public LinearLayout bannerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBlocknumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Analytics.logEvent("block_call_page_display");

        Toolbar blocknumberLayout = (Toolbar) findViewById(R.id.id_toolbar);
        setSupportActionBar(blocknumberLayout);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper is closed in onDestroy, so the list must not be reloaded after the activity
        // is destroyed.
        database = BlockDatabaseHelper.getInstance(this);
        blockSettings = new PreferenceHelper(this);
        findViewById(R.id.layoutAdd).setOnClickListener(addClickListener);

        blockNumberList = findViewById(R.id.lvBlockNumber);
        blockList = new ArrayList();
        // blockList must exist before this call, because loadBlockedNumbers clears it first.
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

        if (database != null) {
            database.close();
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
        // Clearing first keeps rows from doubling when the list is reloaded after an add.
        blockList.clear();

        // Sorting on block_time descending puts the most recently blocked number at the top.
        String sql = "select * from BlockNumber order by block_time desc";

        SQLiteDatabase db = database.getReadableDatabase();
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
                    // An empty number gets the "no location" text as its address, other numbers
                    // the looked-up area.
                    if (number.length() == 0) {
                        address = getString(R.string.no_location_for_number);
                    } else {
                        address = PhoneAreaLookup.getLocation(this, number);
                        info.setArea(address);
                        info.setCompleted(true);
                    }

                    nTimeIndex = cursor.getColumnIndex("block_time");
                    time = cursor.getString(nTimeIndex);

                    // The fields are passed in the order name, number, address, time.
                    BlockNumberBean blockNumberBean = new BlockNumberBean(name, number, address, time);
                    blockList.add(blockNumberBean);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The adapter shares this list rather than a copy, so a later clear in this method also
        // empties what it shows.
        ArrayList blockNumbers = this.blockList;
        BlockLogAdapter2 adapter = new BlockLogAdapter2(1);
        adapter.primaryListener = new AdapterItemListener(adapter, 0);
        adapter.secondaryListener = new AdapterItemListener(adapter, 1);
        adapter.context = this;
        adapter.items = blockNumbers;
        blockNumberList.setAdapter(adapter);
        blockNumberList.invalidate();
    }

    /**
     * The dot on the top bar shows while the block log holds any record.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The count is all that is used here. The cursor is closed in the finally block, so the
        // field holds a closed cursor afterwards.
        cursor = database.getReadableDatabase().rawQuery("select * from BlockLog order by call_time desc", null);
        try {
            binding.hintView.setVisibility(cursor.getCount() > 0 ? View.VISIBLE : View.GONE);
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores a number with the current time, written without formatting so that it matches the
     * number a ringing call reports. An empty number is refused and a number already on the list is
     * not added twice. Returns whether the number was added.
     */
    public final boolean addBlockNumber(String name, String number) {
        // normalizeNumber drops formatting and turns keypad letters into digits, for example "+1
        // (650) 555-0100" becomes "+16505550100". Null or whitespace-only input ends up empty.
        String normalized = number == null ? "" : PhoneNumberUtils.normalizeNumber(number.trim());
        if (normalized.length() == 0) {
            Toast.makeText(this, getString(R.string.blocknumber_add_noempty), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Duplicates are checked on the normalized form, so "555-0100" and "5550100" count as the
        // same number.
        Cursor existing = database.queryBlockNumber(normalized);
        try {
            if (existing.moveToFirst()) {
                Toast.makeText(this, getString(R.string.blocknumber_exist), Toast.LENGTH_SHORT).show();
                return false;
            }
        } finally {
            // Runs on both the duplicate return and the fall-through path.
            existing.close();
        }
        // A 24-hour, zero-padded local time, so stored values sort correctly as text.
        String blockTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // A null name is stored as an empty string.
        database.insertBlockNumber(name == null ? "" : name.trim(), normalized, blockTime);
        Toast.makeText(this, R.string.blocknumber_insert_ok, Toast.LENGTH_SHORT).show();
        // The list is reloaded before the blocking check, so the new row is visible while the
        // dialog asks.
        loadBlockedNumbers();
        checkBlockingOn();
        return true;
    }

    /**
     * The first number ever added turns call blocking on by itself. Later, while blocking is off,
     * the user is asked whether to turn it on.
     */
    public final void checkBlockingOn() {
        // A missing key counts as the first add. The flag is then cleared even when blocking was
        // already on, so the automatic turn-on happens at most once.
        if (PreferenceHelper.preferences.getBoolean("first add block number", true)) {
            if (!PreferenceHelper.isBlockCallEnabled()) {
                turnOnBlocking();
            }
            PreferenceHelper.preferences.edit().putBoolean("first add block number", false).apply();
        } else if (!PreferenceHelper.isBlockCallEnabled()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.turn_on_block_hint)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.turn_on, new ActionClickListener(this, 3))
                    .show();
        }
    }

    /**
     * Turns call blocking on and asks for what it needs: the call state, the caller's number and
     * the right to end a call. Below Android 12 ToolService listens to the call state.
     */
    public final void turnOnBlocking() {
        PreferenceHelper.setBlockCallEnabled(true);
        requestPermissions(PermissionHelper.getRequiredPermissions(), false, null);
        if (Build.VERSION.SDK_INT < 31) {
            ErrorHandler.startService(this, new Intent(this, ToolService.class));
        }
    }

    /**
     * Opens the system contact picker for a phone number; the choice comes back in
     * onActivityResult.
     */
    public final void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        try {
            // For example, when no app can pick a contact, the failure is only logged and the user
            // sees nothing.
            startActivityForResult(intent, REQUEST_PICK_CONTACT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the recent callers once the call log may be read, asking for it first.
     */
    public final void pickFromCallLog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which opens the picker when access
            // is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CALL_LOG}, REQUEST_CALL_LOG_PERMISSION);
            return;
        }
        showCallLogPicker();
    }

    /**
     * Lists up to 50 distinct numbers from the call log, newest call first; picking one fills the
     * add dialog.
     */
    public final void showCallLogPicker() {
        callLogNumbers.clear();
        callLogNames.clear();
        ArrayList labels = new ArrayList();
        Cursor calls = null;
        try {
            calls = getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    new String[]{CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME}, null, null,
                    CallLog.Calls.DATE + " DESC");
            // Stops after 50 kept numbers. A null cursor shows the "no call log" toast below.
            while (calls != null && calls.moveToNext() && callLogNumbers.size() < 50) {
                String number = calls.getString(0);
                // Duplicates are compared as raw strings, so one number written in two formats can
                // appear twice.
                if (TextUtils.isEmpty(number) || callLogNumbers.contains(number)) {
                    continue;
                }
                String name = calls.getString(1);
                callLogNumbers.add(number);
                callLogNames.add(name == null ? "" : name);
                // The three lists grow together, so index i of labels is index i of callLogNumbers
                // and callLogNames. A label is "name  number", or the number alone when there is
                // no cached name.
                labels.add(TextUtils.isEmpty(name) ? number : name + "  " + number);
            }
        } catch (Exception e) {
            // For example, the query can fail if the permission is revoked after the check; the
            // list then stays empty.
            e.printStackTrace();
        } finally {
            if (calls != null) {
                calls.close();
            }
        }
        if (labels.isEmpty()) {
            Toast.makeText(this, R.string.no_call_log, Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.block_from_call_log)
                .setItems((CharSequence[]) labels.toArray(new CharSequence[0]), new ActionClickListener(this, 2))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Puts a picked name and number into the add dialog, where the user confirms them.
     */
    public final void fillInputs(String name, String number) {
        // Nothing happens while either input is unset.
        if (nameInput != null && numberInput != null) {
            nameInput.setText(name == null ? "" : name);
            numberInput.setText(number == null ? "" : number);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a pick with no data leaves the inputs as they are.
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            Cursor picked = getContentResolver().query(uri,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (picked != null) {
                try {
                    if (picked.moveToFirst()) {
                        // Column 0 is the display name and column 1 the number, as in the
                        // projection above.
                        fillInputs(picked.getString(0), picked.getString(1));
                    }
                } finally {
                    picked.close();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted; a denial does nothing.
        if (requestCode == REQUEST_CALL_LOG_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showCallLogPicker();
        }
    }
}
