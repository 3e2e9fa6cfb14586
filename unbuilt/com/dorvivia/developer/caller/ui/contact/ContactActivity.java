package com.dorvivia.developer.caller.ui.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.enity.ContactBean;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.ChoiceAdapter;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

@Deprecated
public class ContactActivity extends BaseActivity {
    public ListView contactList;
    public ChoiceAdapter contactAdapter;
    public ProgressDialog progressDialog;
    public NativeAdView adView;
    public LinearLayout bannerLayout;

    public final ArrayList displayNames = new ArrayList();
    public final ArrayList phoneNumbers = new ArrayList();
    public final ArrayList contactIds = new ArrayList();
    public final ArrayList photoIds = new ArrayList();
    public ArrayList contacts = new ArrayList();

    public final String[] requiredPermissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_PHONE_STATE"};
    /**
     * Column order matters: reads use fixed indexes 0 = display_name, 1 = data1 (number), 2 =
     * photo_id, 3 = contact_id.
     */
    public static final String[] projection = new String[]{"display_name", "data1", "photo_id", "contact_id"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        Toolbar contactLayout = (Toolbar) findViewById(R.id.id_toolbar);
        setSupportActionBar(contactLayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        contactList = findViewById(R.id.lvContact);

        MultiModeCallback callback = new MultiModeCallback(this, 5);
        // Contacts are read only through the callback after the permission request.
        requestPermissions(requiredPermissions, true, callback);

        adView = (NativeAdView) findViewById(R.id.nativeAdView_ad);
        bannerLayout = (LinearLayout) findViewById(R.id.banner);
        adView.setOnClickListener(new ClickHandler2(this, 20));
        BannerAdLoader.loadBanner(this, bannerLayout, "Adaptive_Contacts", new ActionListener(this, 4));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Appends phone contacts, then SIM contacts, to four parallel lists, then rebuilds contacts
     * from them. The four lists are never cleared here, so a second call repeats earlier entries.
     */
    public static void loadContacts(ContactActivity activity) {
        String phoneNumber;
        String displayName;
        Cursor phone = null;
        try {
            ContentResolver cr = activity.getContentResolver();

            // Sorting on sort_key with localized collation orders names by the device language.
            phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    "sort_key COLLATE LOCALIZED ASC");
            if (phone != null) {
                while (phone.moveToNext()) {
                    phoneNumber = phone.getString(1);
                    // Rows without a number are skipped so that all four lists grow together and
                    // stay aligned by index.
                    if (TextUtils.isEmpty(phoneNumber)) {
                        continue;
                    }

                    displayName = phone.getString(0);
                    // getLong returns 0 when the column is null, so a missing photo gives an id of
                    // 0.
                    Long contactId = phone.getLong(3);// 联系人Id
                    Long photoId = phone.getLong(2);// 头像Id


                    activity.displayNames.add(displayName);
                    activity.phoneNumbers.add(phoneNumber);
                    activity.contactIds.add(contactId);
                    activity.photoIds.add(photoId);
                }
            }

        } finally {
            if (phone != null) {
                phone.close();
            }
        }

        Cursor cursor = null;
        try {
            // 获取SIM卡上的联系人
            Uri uri = Uri.parse("content://icc/adn");
            cursor = activity.getContentResolver().query(uri, projection, null, null,
                    "sort_key COLLATE LOCALIZED ASC");
            // The query returns null on devices without this provider, and SIM contacts are then
            // simply skipped.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    phoneNumber = cursor.getString(1);
                    if (TextUtils.isEmpty(phoneNumber))
                        continue;
                    // 获取联系人的姓名和ID
                    displayName = cursor.getString(0);
                    Long contactId = cursor.getLong(3);// 联系人Id
                    Long photoId = cursor.getLong(2);// 头像Id

                    // 将姓名放入集合中
                    activity.displayNames.add(displayName);
                    // 将电话号码放入集合中
                    activity.phoneNumbers.add(phoneNumber);
                    // 将联系人id放入集合中
                    activity.contactIds.add(contactId);
                    // 将头像id放入集合中
                    activity.photoIds.add(photoId);

                }
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        activity.contacts.clear();

        // Index i refers to the same contact in all four lists. This relies on them always being
        // appended together.
        for (int i = 0; i < activity.displayNames.size(); i++) {
            String name = (String) activity.displayNames.get(i);
            String number = (String) activity.phoneNumbers.get(i);
            Long contactId = (Long) activity.contactIds.get(i);
            Long photoId = (Long) activity.photoIds.get(i);

            ContactBean contactBean = new ContactBean(name, number, contactId, photoId);

            activity.contacts.add(contactBean);
        }
    }
}
