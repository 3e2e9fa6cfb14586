package com.dorvivia.developer;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import androidx.core.app.ActivityCompat;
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
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the device call log with a location for each number. Loading happens in LoadCallLogTask
 * behind a progress dialog.
 */
public class CallLogActivity extends AppCompatActivity {

    private CallLogAdapter adapter;
    private ArrayList<CallLogItem> callLogs = new ArrayList<>();
    private ListView callLogListView;
    private AdView adView;

    private ProgressDialog loadingDialog;

    /**
     * Runs on the AsyncTask worker thread. Without READ_CALL_LOG permission it leaves the list
     * empty instead of querying.
     */
    static void loadCallLogs(CallLogActivity activity) {

        activity.callLogs.clear();

        //Check permission of READ_CALL_LOG
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Newest calls first.
        String orderBy = CallLog.Calls.DATE + " desc";
        Cursor cm = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, orderBy);

        if (cm != null) {
            try {
                while (cm.moveToNext()) {
                    String strName = cm.getString(cm.getColumnIndex("name"));
                    String strNumber = cm.getString(cm.getColumnIndex(CallLog.Calls.NUMBER));

                    String strLocation;
                    if (strNumber.length() == 0) {
                        strLocation = activity.getString(R.string.no_location_for_number);
                    } else {
                        // Numbers repeat often in a call log, so each number is looked up once per
                        // screen opening. The cache is recreated in onCreate.
                        if (locationCache.containsKey(strNumber)) {
                            strLocation = locationCache.get(strNumber);
                        } else {
                            strLocation = LocationHelper.getLocation(activity, strNumber);
                            locationCache.put(strNumber, strLocation);
                        }
                    }

                    int nCallType = cm.getInt(cm.getColumnIndex(CallLog.Calls.TYPE));
                    long nDuration = cm.getLong(cm.getColumnIndex(CallLog.Calls.DURATION));
                    long calllogTime = cm.getLong(cm.getColumnIndex(CallLog.Calls.DATE));

                    long photoId = cm.getLong(cm.getColumnIndex("photo_id"));
                    String contactId = null;
                    // The contact id is only looked up when the entry has a photo.
                    if (photoId > 0) {
                        contactId = activity.getContactId(strNumber);
                    }

                    CallLogItem item = new CallLogItem(strName, strNumber, strLocation, nCallType, calllogTime, nDuration, contactId, photoId);
                    activity.callLogs.add(item);
                }
            } finally {
                cm.close();
            }
        }
    }

    /**
     * Static and replaced in onCreate, so it lives for one screen opening.
     */
    static private Map<String, String> locationCache;

    private final static String[] PROJECTION = new String[] {
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID };

    /**
     * Returns the contact id for an exact number match, or null if none is found. When several
     * rows match, the last one wins.
     */
    private String getContactId(String phoneNumber) {

        Cursor cm = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION,
            ContactsContract.CommonDataKinds.Phone.NUMBER + "=?",
            new String[] { phoneNumber }, null);

        Long contactId = null;
        if (cm != null) {
            try {
                while (cm.moveToNext()) {
                    // Column 3 is CONTACT_ID, in the order given by PROJECTION.
                    contactId = cm.getLong(3);
                }
            } finally {
                cm.close();
            }
        }

        if (contactId == null) {
            return null;
        }

        return contactId.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calllog);

        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before the task starts, because loadCallLogs uses it without a null check.
        locationCache = new HashMap<>();

        callLogListView = findViewById(R.id.lvCallLog);

        loadingDialog = ProgressDialog.show(this, getString(R.string.loading_title), getString(R.string.loading_calllog));
        new LoadCallLogTask().execute();

        final LinearLayout layout = findViewById(R.id.banner);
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
     * Loads the call log off the UI thread. The adapter is bound and the dialog dismissed on the
     * UI thread in onPostExecute.
     */
    final class LoadCallLogTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... unused) {
            loadCallLogs(CallLogActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            adapter = new CallLogAdapter(CallLogActivity.this, callLogs);
            callLogListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            loadingDialog.dismiss();

            super.onPostExecute(result);
        }
    }
}
