/*
 * Lists area codes for the device's country with their locations and filters them as the user
 * types. onCreate starts a worker thread that runs loadAreaCodes. On the first load in a process,
 * that method fills the static allAreaCodes list from the prefix storage. It posts filterAreaCodes
 * to uiHandler, so the adapter is only touched on the main thread. The text watcher calls
 * filterAreaCodes on every edit, which copies matching items into filteredList. Both sides lock
 * allAreaCodes, so a filter never reads it in the middle of an append. The loading dialog and the
 * handler must exist before the thread starts, because the first load posts calls on the dialog.
 */
package com.dorvivia.developer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class AreaCodeActivity extends AppCompatActivity {
    /**
     * Items the adapter shows; filterAreaCodes refills this same list in place and also assigns it
     * to adapter.items.
     */
    ArrayList<AreaCodeItem> filteredList = new ArrayList<AreaCodeItem>();
    int totalCount;      //Number of items in unfiltered list
    AreaCodeAdapter adapter;
    String searchText = "";
    ProgressDialog loadingDialog = null;
    /**
     * Created along with the activity on the main thread, so runnables posted from the load thread
     * run on the main looper.
     */
    Handler uiHandler = new Handler();         //For load area code into listview in UI thread.

    /**
     * Static, so it outlives the activity: a later visit in the same process takes the else branch
     * of loadAreaCodes and skips reading the prefix storage.
     */
    static ArrayList<AreaCodeItem> allAreaCodes = null;          //For list, can be loaded only once.

    private AdView adView;

    private ListView areaCodeListView;
    private EditText searchInput;
    private TextWatcher searchWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Refilters synchronously on the main thread for every character typed or deleted.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            searchText = s.toString();
            filterAreaCodes(AreaCodeActivity.this, searchText);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Runs on the load thread, not the main thread, which is why every change to views, the dialog
     * or the adapter is posted to uiHandler.
     */
    static void loadAreaCodes(final AreaCodeActivity activity) {
        if (allAreaCodes == null) {             //When load the first time
            activity.uiHandler.post(new Runnable() {
                public void run() {
                    activity.loadingDialog.show();
                }
            });

            // Assigned before filling starts, so a filter that runs meanwhile finds a non-null
            // list and shows whatever has been appended so far.
            allAreaCodes = new ArrayList<AreaCodeItem>();

            PrefixMap phNumbers = LocationHelper.getPrefixMap(activity);
            if (phNumbers != null) {
                String isoCode = LocationHelper.getCountryIso(activity);
                String countryCode = String.valueOf(NumberUtils.getInstance().getCountryCode(isoCode));

                PrefixStorage pn = phNumbers.storage;
                if (pn != null) {
                    activity.totalCount = pn.getSize();

                    for (int i=0; i<activity.totalCount; i++) {
                        // Strips the first occurrence of the country code's digits, wherever it
                        // appears; with country code 1, prefix 1201 becomes "201".
                        String areaCode = String.valueOf(pn.getPrefix(i)).replaceFirst(countryCode, "");

                        AreaCodeItem item = new AreaCodeItem(areaCode, pn.getDescription(i));
                        synchronized (allAreaCodes) {
                            allAreaCodes.add(item);
                        }

                        // At i = 1000, 2000 and so on, shows the partial list and closes the
                        // dialog so the user can browse while loading continues.
                        if ((i > 0) && (i % 1000 == 0)) {
                            activity.uiHandler.post(new Runnable() {
                                public void run() {
                                    filterAreaCodes(activity, activity.searchText);
                                    activity.loadingDialog.dismiss();
                                }
                            });
                        }
                    }
                }
            }

            // Final refresh with the complete list; also reached when there is no prefix map or
            // storage, which leaves an empty list and closes the dialog.
            activity.uiHandler.post(new Runnable() {
                public void run() {
                    filterAreaCodes(activity, activity.searchText);
                    activity.loadingDialog.dismiss();
                }
            });
        } else {         //When open activity after that
            activity.totalCount = allAreaCodes.size();

            activity.uiHandler.post(new Runnable() {
                public void run() {
                    filterAreaCodes(activity, activity.searchText);
                }
            });
        }
    }

    static void filterAreaCodes(AreaCodeActivity activity, String searchText) {
        // Nothing to filter until the load thread has created the list, for example when typing
        // starts right away.
        if (allAreaCodes == null)
            return;

        activity.filteredList.clear();
        // Case-sensitive substring match on either field: "20" keeps area codes 201 and 120, as
        // well as any location containing "20".
        if (!searchText.equals("")) {          //When search with keyword
            synchronized (allAreaCodes) {
                int size = allAreaCodes.size();

                for (int i=0; i<size; i++) {
                    AreaCodeItem item = allAreaCodes.get(i);

                    if ((item.areaCode.contains(searchText)) || (item.location.contains(searchText))) {
                        activity.filteredList.add(item);
                    }
                }
            }

            activity.adapter.count = activity.filteredList.size();
        } else {           //When empty search keyword
            synchronized (allAreaCodes) {
                activity.filteredList.addAll(allAreaCodes);
            }

            // Uses the list size, which may be below totalCount while loading.
            activity.adapter.count = activity.filteredList.size();
        }

        // filteredList is the list handed to the adapter's constructor, so the adapter keeps
        // pointing at the same object after each refill.
        activity.adapter.items = activity.filteredList;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areacode);

        Toolbar toolbar = findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        // Not cancelable, so it stays up until the load thread posts a dismiss.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.loading_title));

        searchInput = findViewById(R.id.etSearch);
        searchInput.addTextChangedListener(searchWatcher);

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search key after the keyboard is hidden; other
                // actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMgr = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (inputMgr.isActive())
                        inputMgr.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }

                return false;
            }
        });

        adapter = new AreaCodeAdapter(this, filteredList);

        areaCodeListView = findViewById(R.id.lvAreaCode);
        areaCodeListView.setAdapter(adapter);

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

        Thread loadThread = new Thread(new Runnable() {
            public void run() {
                loadAreaCodes(AreaCodeActivity.this);
            }
        });
        loadThread.setPriority(Thread.MAX_PRIORITY);
        loadThread.start();
    }

    @Override
    protected void onDestroy() {
        // Drops filter and dialog runnables still queued on the handler, so they do not run
        // against a destroyed activity.
        uiHandler.removeCallbacksAndMessages(null);
        loadingDialog.dismiss();
        adView.destroy();
        super.onDestroy();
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
}
