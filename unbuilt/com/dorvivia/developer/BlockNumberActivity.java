/*
 * Manages the list of blocked numbers. loadBlockNumbers rebuilds the list from BlockDatabase with
 * a location for each number. The add row opens a dialog whose Add button stores a new name,
 * number and timestamp and then reloads the list. nameInput and numberInput point at the fields of
 * the most recently opened dialog, so addBlockNumber reads whatever that dialog holds. A menu item
 * opens BlockLogActivity for the record of blocked calls.
 */
package com.dorvivia.developer;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BlockNumberActivity extends AppCompatActivity {
    private Dialog addDialog;
    private BlockNumberAdapter adapter;
    private ArrayList<BlockNumberItem> blockNumbers;
    private ListView blockNumberListView;
    private EditText nameInput;
    private EditText numberInput;
    private AdView adView;

    public BlockDatabase blockNumberDb;
    private ActivityHelper helper;

    /**
     * getCurrentFocus can be null when no view has focus; the exception that follows is swallowed
     * and the keyboard is left as it is.
     */
    private void hideKeyboard() {
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        try {
            mInputMethodManager.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ex) {
            //Ignore
        }
    }

    /**
     * Both fields must be non-empty; otherwise a toast is shown and nothing is stored.
     */
    static void addBlockNumber(BlockNumberActivity activity) {
        String name = activity.nameInput.getText().toString();
        String number = activity.numberInput.getText().toString();

        if ((name.length() == 0) || (number.length() == 0)) {
            Toast.makeText(activity, activity.getString(R.string.blocknumber_add_noempty), Toast.LENGTH_SHORT).show();
            return;
        }

        // Timestamp in the device's default time zone, written as year-month-day followed by a
        // 24-hour hours:minutes:seconds time.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String blockTime = inputFormat.format(new Date());

        activity.blockNumberDb.addBlockNumber(name, number, blockTime);
        activity.addDialog.dismiss();
        activity.hideKeyboard();

        // Reloads from the database, so the new entry appears with its looked-up location.
        activity.loadBlockNumbers();
    }

    /**
     * Handles both dialog buttons: whichever is pressed, the dialog is dismissed and the keyboard
     * hidden afterwards, including when addBlockNumber rejected empty fields.
     */
    private View.OnClickListener dialogButtonListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (v.getId() == R.id.btnAdd) {
                addBlockNumber(BlockNumberActivity.this);
            }

            addDialog.dismiss();
            hideKeyboard();
        }
    };

    private View.OnClickListener addClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            if (v.getId() == R.id.layoutAdd) {
                // A new dialog is built on every tap, and the input fields are rebound to its
                // views before it is shown.
                addDialog = new Dialog(BlockNumberActivity.this, R.style.transparent_bg_dialog);
                addDialog.setContentView(R.layout.dialog_blocknumber_add);

                nameInput = addDialog.findViewById(R.id.etName);
                numberInput = addDialog.findViewById(R.id.etNumber);

                Button btnOK = addDialog.findViewById(R.id.btnAdd);
                btnOK.setOnClickListener(dialogButtonListener);

                Button btnCancel = addDialog.findViewById(R.id.btnCancel);
                btnCancel.setOnClickListener(dialogButtonListener);

                addDialog.show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocknumber);

        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        helper = new ActivityHelper(this);

        blockNumberDb = BlockDatabase.getInstance(this);

        findViewById(R.id.layoutAdd).setOnClickListener(addClickListener);

        blockNumberListView = findViewById(R.id.lvBlockNumber);
        blockNumbers = new ArrayList<BlockNumberItem>();

        loadBlockNumbers();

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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the item opening the block log.
        getMenuInflater().inflate(R.menu.to_blocklog, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // home finishes this screen, the block log item opens the log screen on top of it, and any
        // other item goes to the superclass.
        switch (id) {
            case android.R.id.home:
                this.finish();
                return true;
            case R.id.ivToBlockLog:
                Intent intblockLog = new Intent(BlockNumberActivity.this, BlockLogActivity.class);
                startActivity(intblockLog);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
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
     * Clears first, so it can run again after each add without repeating rows.
     */
    public void loadBlockNumbers() {
        blockNumbers.clear();

        Cursor cm = blockNumberDb.getBlockNumbers();

        try {
            // moveToFirst returns false for an empty cursor, which leaves an empty list and an
            // empty adapter.
            if (cm.moveToFirst()) {
                for (int i=0; i<cm.getCount(); i++) {
                    cm.moveToPosition(i);

                    String strName = cm.getString(cm.getColumnIndex("name"));
                    String strNumber = cm.getString(cm.getColumnIndex("number"));

                    String strLocation = "";
                    PhoneInfo phoneInfo = new PhoneInfo();

                    // A row with an empty number gets the fixed no-location text instead of a
                    // lookup.
                    if (strNumber.length() == 0) {       //No number
                        strLocation = getString(R.string.no_location_for_number);
                    } else {
                        phoneInfo.location = LocationHelper.getLocation(BlockNumberActivity.this, strNumber);
                        phoneInfo.found = true;
                        strLocation = phoneInfo.location;
                    }

                    // block_time is shown as the stored string, unparsed.
                    String blockTime = cm.getString(cm.getColumnIndex("block_time"));

                    BlockNumberItem item = new BlockNumberItem(strName, strNumber, strLocation, blockTime);
                    blockNumbers.add(item);
                }
            }
        } finally {
            if (cm != null) {
                cm.close();
            }
        }

        // Sets a new adapter on every reload instead of notifying the previous one.
        adapter = new BlockNumberAdapter(this, blockNumbers);
        blockNumberListView.setAdapter(adapter);
        blockNumberListView.invalidate();
    }
}
