/*
 * Lists every contact phone number, first from the device contacts provider and then from the
 * SIM's contact list, on a screen with a banner ad. An AsyncTask runs both queries off the main
 * thread while a progress dialog blocks the screen. The task fills four parallel lists on the
 * activity, joins them into ContactItems, and then binds them to the ListView in onPostExecute on
 * the main thread. onDestroy cancels the task and closes the dialog so neither outlives the
 * activity.
 */
package com.dorvivia.developer;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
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

public class ContactActivity extends AppCompatActivity
{
    private AdView adView;
    private ListView contactList;
    private ProgressDialog progressDialog;
    private ContactAdapter contactAdapter;
    private LoadContactsTask loadContactsTask;

    /**
     * The array order fixes the column indexes read in doInBackground (0 name, 1 number, 2 photo
     * id, 3 contact id), so both places must change together.
     */
    private final static String[] projection = new String[] {
        Phone.DISPLAY_NAME,//0
        Phone.NUMBER,//1
        Phone.PHOTO_ID,//2
        Phone.CONTACT_ID//3
    };

    /**
     * These four lists are parallel: index i in each describes the same row, because
     * doInBackground always appends to all four together. Only contactItems is cleared before it
     * is rebuilt.
     */
    private ArrayList<String> names = new ArrayList<String>();
    private ArrayList<String> numbers = new ArrayList<String>();
    private ArrayList<Long> contactIds = new ArrayList<Long>();
    private ArrayList<Long> photoIds = new ArrayList<Long>();
    private ArrayList<ContactItem> contactItems = new ArrayList<ContactItem>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        Toolbar toolbar = (Toolbar)findViewById(R.id.id_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.contactList = (ListView)findViewById(R.id.lvContact);
        // Shown before the task starts. It is dismissed in onPostExecute, or in onDestroy if still
        // showing.
        this.progressDialog = ProgressDialog.show(this, getString(R.string.loading_title), getString(R.string.loading_contact));

        this.loadContactsTask = new LoadContactsTask();
        this.loadContactsTask.execute();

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
        if (this.loadContactsTask != null)
        {
            // cancel(false) lets a running query finish but stops onPostExecute from running, so
            // the adapter is never set on a destroyed activity.
            this.loadContactsTask.cancel(false);
        }
        if (this.progressDialog != null && this.progressDialog.isShowing())
        {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The up arrow finishes the activity, and the call still falls through to super for its
        // return value.
        if(id == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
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

    /**
     * Declared with raw types, so the parameters and result are plain Objects.
     */
    final class LoadContactsTask extends AsyncTask
    {
        @Override protected Object doInBackground(Object... paramsVarArgs)
        {
            // Returns one row per phone number, sorted ascending by the primary sort key with
            // localized collation, so a contact with two numbers yields two entries.
            Cursor cursor = ContactActivity.this.getContentResolver().query(Phone.CONTENT_URI, ContactActivity.projection, null, null, Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");
            try
            {
                // A null cursor adds nothing, and loading carries on to the SIM query.
                if(cursor != null)
                {
                    while (cursor.moveToNext())
                    {
                        String phone = cursor.getString(1);
                        // Rows whose number is null or empty are dropped, so names never appear
                        // without a number.
                        if (TextUtils.isEmpty(phone) == false)
                        {
                            String name = cursor.getString(0);
                            Long contactId = cursor.getLong(3);
                            Long photoId = cursor.getLong(2);

                            ContactActivity.this.names.add(name);
                            ContactActivity.this.numbers.add(phone);
                            ContactActivity.this.contactIds.add(contactId);
                            ContactActivity.this.photoIds.add(photoId);
                        }
                    }
                }
            }
            finally
            {
                if (cursor != null)
                {
                    cursor.close();
                }
            }

            // SIM entries are queried with the same projection and sort, then appended after all
            // device contacts. Example: device contacts A and C plus SIM contact B give the order
            // A, C, B.
            Uri iccUri = Uri.parse("content://icc/adn"); // ICC SIM's phone number DB uri
            Cursor iccCursor = ContactActivity.this.getContentResolver().query(iccUri, ContactActivity.projection, null, null, Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");
            try
            {
                if(iccCursor != null)
                {
                    while (iccCursor.moveToNext())
                    {
                        String phone = iccCursor.getString(1);
                        if (TextUtils.isEmpty(phone) == false)
                        {
                            String name = iccCursor.getString(0);
                            Long contactId = iccCursor.getLong(3);
                            Long photoId = iccCursor.getLong(2);

                            ContactActivity.this.names.add(name);
                            ContactActivity.this.numbers.add(phone);
                            ContactActivity.this.contactIds.add(contactId);
                            ContactActivity.this.photoIds.add(photoId);
                        }
                    }
                }
            }
            finally
            {
                if (iccCursor != null)
                {
                    iccCursor.close();
                }
            }

            // Rebuilds the items by index from the parallel lists, so all four must have equal
            // length.
            ContactActivity.this.contactItems.clear();
            for(int i=0; i<ContactActivity.this.names.size(); i++)
            {
                String name = ContactActivity.this.names.get(i);
                String phone = ContactActivity.this.numbers.get(i);
                Long contactId = ContactActivity.this.contactIds.get(i);
                Long photoId = ContactActivity.this.photoIds.get(i);

                ContactItem item = new ContactItem(name, phone, contactId, photoId);
                ContactActivity.this.contactItems.add(item);
            }
            // The result is always null, so onPostExecute receives null.
            return null;
        }

        @Override protected void onPostExecute(Object objectParam)
        {
            Integer localObject = (Integer)objectParam;

            // Runs on the main thread and builds a new adapter over the completed list on each
            // completion.
            ContactActivity.this.contactAdapter = new ContactAdapter(ContactActivity.this, ContactActivity.this.contactItems);
            ContactActivity.this.contactList.setAdapter(ContactActivity.this.contactAdapter);
            ContactActivity.this.contactAdapter.notifyDataSetChanged();
            ContactActivity.this.progressDialog.dismiss();
            super.onPostExecute(localObject);
        }
    }
}
