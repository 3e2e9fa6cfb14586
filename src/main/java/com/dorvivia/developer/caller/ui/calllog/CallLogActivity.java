package com.dorvivia.developer.caller.ui.calllog;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CallLog;
import android.provider.ContactsContract;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityCalllogBinding;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.AdConfig;
import com.dorvivia.developer.ui.view.ActionHandler;
import com.dorvivia.developer.ui.view.CallLogItem;
import com.dorvivia.developer.ui.view.CallLogObserver;
import com.dorvivia.developer.ui.view.FriendLoader;
import com.dorvivia.developer.ui.view.PhoneAreaLookup;
import com.dorvivia.developer.ui.view.RequestMode;
import com.dorvivia.developer.ui.view.SubsConstants;
import com.dorvivia.developer.ui.view.ViewCallbackAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Shows the device call log with a location for each number. Loading happens in LoadCallLogTask
 * behind a progress dialog, and again whenever the call log changes. Without READ_CALL_LOG the
 * permission view with its allow button replaces the list. A tapped call's number is looked up
 * and shown on the contact detail screen.
 */
public class CallLogActivity extends BaseActivity {

    /**
     * The provider watched for changes while the screen is open.
     */
    public static final Uri CALL_LOG_URI = CallLog.Calls.CONTENT_URI;
    public static final String[] PERMISSIONS = {Manifest.permission.READ_CALL_LOG};

    public ActivityCalllogBinding binding;
    public CallLogAdapter adapter;
    public ArrayList<CallLogItem> callLogs = new ArrayList<>();
    private ListView callLogListView;
    private AdView adView;

    private ProgressDialog loadingDialog;
    private CallLogObserver callLogObserver;
    /**
     * Set when the user taps the allow button, so the permission result is logged as the user's.
     */
    public boolean permissionRequested;
    /**
     * Set while the user is sent to the app's settings to allow the permission.
     */
    public boolean settingsOpened;
    /**
     * Set on opening, so the page display is logged once, with or without the permission.
     */
    public boolean pendingDisplayLog = true;

    /**
     * Runs on the AsyncTask worker thread, or on the main thread once the permission is granted.
     * Without READ_CALL_LOG permission it leaves the list as it is instead of querying. The calls
     * are read into a new list, which replaces callLogs on the main thread when the query is done.
     */
    public static void loadCallLogs(CallLogActivity activity) {

        ArrayList<CallLogItem> callLogs = new ArrayList<>();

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
                            strLocation = PhoneAreaLookup.getLocation(activity, strNumber);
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
                    callLogs.add(item);
                }
            } finally {
                cm.close();
            }
        }
        // ActionHandler's call log branch hands callLogs to the adapter and updates the views.
        ActionHandler refresh = new ActionHandler(activity, 3);
        activity.runOnUiThread(() -> {
            activity.callLogs = callLogs;
            refresh.accept(callLogs);
        });
    }

    /**
     * Shows the empty view when there are no calls to list, unless the permission view is shown
     * instead.
     */
    public static void refreshEmptyState(CallLogActivity activity) {
        boolean empty = activity.callLogs.isEmpty();
        boolean permissionShown = activity.binding.permissionLayout.getVisibility() == View.VISIBLE;
        activity.binding.emptyLayout.setVisibility(empty && !permissionShown ? View.VISIBLE : View.GONE);
        if (!empty && !permissionShown) {
            activity.binding.logList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the list; the call log observer calls it when the call log changes.
     */
    public static void u(CallLogActivity activity) {
        if (!activity.isInvalid()) {
            activity.new LoadCallLogTask().execute();
        }
    }

    /**
     * True once the screen is being destroyed, finished or recreated; result handlers then leave
     * its views alone.
     */
    public final boolean isInvalid() {
        return isUnavailable();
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
        binding = ActivityCalllogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must exist before the task starts, because loadCallLogs uses it without a null check.
        locationCache = new HashMap<>();

        callLogListView = binding.logList;
        adapter = new CallLogAdapter(this, callLogs);
        callLogListView.setAdapter(adapter);
        callLogListView.setOnItemClickListener((parent, view, position, id) -> {
            // As for a tapped contact: the number is looked up off the main thread, and the
            // searching screen is skipped for a subscriber.
            CallLogItem item = (CallLogItem) adapter.getItem(position);
            FriendLoader loader = new FriendLoader(this, item, !SubsConstants.shouldShowAd(), 0);
            disposables.add(Observable.create(loader).subscribeOn(RequestMode.BACKGROUND).subscribe());
        });

        binding.actionButton.setOnClickListener(v -> {
            permissionRequested = true;
            requestPermissions(PERMISSIONS, true, new ViewCallbackAdapter(this, 3));
        });
        requestPermissions(PERMISSIONS, true, new ViewCallbackAdapter(this, 3));

        loadingDialog = ProgressDialog.show(this, getString(R.string.loading_title), getString(R.string.loading_calllog));
        new LoadCallLogTask().execute();

        callLogObserver = new CallLogObserver(this, new Handler(getMainLooper()));
        getContentResolver().registerContentObserver(CALL_LOG_URI, true, callLogObserver);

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

        adView.loadAd(requestBuilder.build());
    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(callLogObserver);
        loadingDialog.dismiss();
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
     * Loads the call log off the UI thread; loadCallLogs hands the list to the adapter on the UI
     * thread, and onPostExecute dismisses the dialog.
     */
    final class LoadCallLogTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... unused) {
            loadCallLogs(CallLogActivity.this);

            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // loadCallLogs has already handed the list to the adapter.
            loadingDialog.dismiss();

            super.onPostExecute(result);
        }
    }
}
