/*
 * Shows a searchable list of dialing codes stored in the IsdCode table of IsdCodeDatabase, with a
 * banner ad. Every change to the search text calls filterIsdCodes. That method queries the
 * database on the main thread, refills the shared items list, and installs a fresh adapter. An
 * empty query lists every row. The keyboard's search key only hides the keyboard, because
 * filtering has already happened as the user typed.
 */
package com.dorvivia.developer;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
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

public class IsdCodeActivity extends AppCompatActivity
{
    private AdView adView;
    private IsdCodeDatabase database;
    private EditText searchEdit;
    private ListView isdList;
    private ArrayList<IsdCodeItem> items;
    private IsdCodeAdapter adapter;

    /**
     * Clears and refills the shared items list from a synchronous query, then swaps in a new
     * adapter over it.
     */
    private void filterIsdCodes(String text)
    {
        this.items.clear();

        IsdCodeDatabase db = this.database;
        String sql = null;
        String[] selectionArgs = null;
        // With empty text, every row is returned, ordered by match_table descending.
        if(text.length() == 0)
        {
            sql = "select * from IsdCode order by match_table desc";
            selectionArgs = null;
        }
        else
        {
            // Wraps the text in % for a substring LIKE, and binds the same value to all three
            // placeholders. Example: "91" becomes "%91%" and matches rows where the code or either
            // country name contains 91. A % or _ typed by the user acts as a wildcard.
            text = "%" + text + "%";
            selectionArgs = new String[]{ text, text, text };
            sql = "select * from IsdCode where isd_code like ? or country_short like ? or country_full like ? order by match_table desc";
        }
        Cursor cursor = db.getReadableDatabase().rawQuery(sql, selectionArgs);
        try
        {
            // moveToFirst returns false on an empty result, which leaves the list empty.
            if(cursor.moveToFirst())
            {
                for(int i=0; i<cursor.getCount(); i++)
                {
                    cursor.moveToPosition(i);
                    // Column indexes are looked up by name on each row, so the query's column
                    // order does not matter.
                    String countryIsd = cursor.getString(cursor.getColumnIndex("isd_code"));
                    String countryShort = cursor.getString(cursor.getColumnIndex("country_short"));
                    String countryFull = cursor.getString(cursor.getColumnIndex("country_full"));

                    IsdCodeItem item = new IsdCodeItem(countryIsd, countryShort, countryFull);
                    this.items.add(item);
                }
            }
        }
        finally
        {
            if(cursor != null)
            {
                cursor.close();
            }
        }

        // A new adapter is created on each call instead of notifying the old one.
        this.adapter = new IsdCodeAdapter(this, this.items);
        this.isdList.setAdapter(adapter);
        this.isdList.invalidate();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_isdcode);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.id_toolbar);
        this.setSupportActionBar(toolbar);
        // Uses the shared database instance from getInstance rather than opening a new one.
        this.database = IsdCodeDatabase.getInstance(this);

        this.getSupportActionBar().setDisplayShowTitleEnabled(false);

        this.searchEdit = (EditText)this.findViewById(R.id.etSearch);
        this.searchEdit.addTextChangedListener(this.searchWatcher);
        this.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                // Only the search action is consumed and returns true; any other action returns
                // false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm.isActive())
                    {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        this.isdList = (ListView)this.findViewById(R.id.lvIsdCode);
        // Must exist before the first filterIsdCodes call, which clears it.
        this.items = new ArrayList<IsdCodeItem>();
        // Fills the list with all codes before any text is typed.
        this.filterIsdCodes("");

        // start to set banner ad view
        final LinearLayout layout = (LinearLayout)findViewById(R.id.banner);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(AdConfig.adUnitPrefix + "/YOUR_AD_UNIT_ID");
        this.adView.setAdSize(AdSize.SMART_BANNER);
        layout.addView(this.adView);
        this.adView.setAdListener(new AdListener()
        {
            @Override public void onAdLoaded()
            {
                super.onAdLoaded();
                layout.setVisibility(View.VISIBLE);
            }
        });
        this.adView.loadAd(new AdRequest.Builder().build());
        // end to set banner ad view
    }

    @Override protected void onDestroy()
    {
        this.adView.destroy();
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        super.onPause();
        this.adView.pause();
    }

    @Override protected void onResume()
    {
        super.onResume();
        this.adView.resume();
    }

    private TextWatcher searchWatcher = new TextWatcher()
    {
        @Override public void afterTextChanged(Editable edit)
        {

        }

        @Override public void beforeTextChanged(CharSequence edit, int start, int count, int after)
        {

        }

        // Each edit, including deletions, re-runs the query, so clearing the field brings back the
        // full list.
        @Override public void onTextChanged(CharSequence edit, int start, int count, int after)
        {
            IsdCodeActivity.this.filterIsdCodes(edit.toString());
        }
    };
}
