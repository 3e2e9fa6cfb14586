package com.dorvivia.developer.caller.ui.contact;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.caller.id.phone.number.location.databinding.ActivityContactBinding;
import com.dorvivia.developer.caller.enity.ContactBean;
import com.dorvivia.developer.caller.enity.ContactRowBean;
import com.dorvivia.developer.caller.enity.ContactsBean;
import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.ui.view.ActionListener;
import com.dorvivia.developer.ui.view.BannerAdLoader;
import com.dorvivia.developer.ui.view.ChoiceAdapter;
import com.dorvivia.developer.ui.view.ClickHandler2;
import com.dorvivia.developer.ui.view.ContactClickListener;
import com.dorvivia.developer.ui.view.FocusBackgroundListener;
import com.dorvivia.developer.ui.view.MultiModeCallback;
import com.dorvivia.developer.ui.view.MultiTextWatcher;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Contacts screen: the phone's contacts, then the SIM's, with a search box; a tapped contact's
 * number is looked up and shown on the contact detail screen, or handed back to
 * FindNumLocationActivity when that screen opened this one as a picker.
 */
public class ContactActivity extends BaseActivity {
    /**
     * The permissions asked for on opening; helpers read this array under both names.
     */
    public static final String[] PERMISSIONS = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_PHONE_STATE"};
    public static final String[] permissions = PERMISSIONS;

    public ActivityContactBinding binding;
    /**
     * This activity, for the helpers that need it as a context.
     */
    public BaseActivity context;
    /**
     * Adapter of the grouped rows (letter headers and contacts) that the search and the row taps
     * work on.
     */
    public ContactAdapter adapter;
    /**
     * A loading dialog over the grouped rows; the helper that receives them dismisses it when
     * shown.
     */
    public Dialog loadingDialog;
    /**
     * Limit the enter_content and click_search events to one each per activity instance.
     */
    public boolean firstInput = true;
    public boolean firstSearchFocus = true;
    /**
     * Held while the grouped rows are built from contacts.
     */
    public final Object lock = new Object();
    public final LetterConverter letterConverter = new LetterConverter();

    public ListView contactListView;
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
    public static final String[] PROJECTION = projection;
    public static final String[] COLUMNS = projection;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        Toolbar contactLayout = (Toolbar) findViewById(R.id.id_toolbar);
        setSupportActionBar(contactLayout);
        // The layout's own back button replaces the home-as-up arrow.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        contactListView = binding.contactList;
        adapter = new ContactAdapter(this);
        contactListView.setAdapter(adapter);

        binding.backButton.setOnClickListener(new ContactClickListener(this, 0));
        binding.clearButton.setOnClickListener(new ContactClickListener(this, 1));
        binding.searchInput.addTextChangedListener(new MultiTextWatcher(this, 2));
        binding.searchInput.setOnFocusChangeListener(new FocusBackgroundListener(this, 1));

        MultiModeCallback callback = new MultiModeCallback(this, 5);
        // Contacts are read only through the callback after the permission request.
        requestPermissions(requiredPermissions, true, callback);

        adView = (NativeAdView) findViewById(R.id.nativeAdView_ad);
        bannerLayout = binding.bannerContainer;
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

    /**
     * True once the screen is being destroyed, finished or recreated; result handlers then leave
     * its views alone.
     */
    public final boolean isInvalid() {
        return isUnavailable();
    }

    /**
     * Groups contacts (ContactsBean entries) into the rows the adapter shows: a header row per
     * initial letter, A to Z and then "#", each followed by its contacts in the order they were
     * read.
     */
    public static ArrayList buildContactList(ContactActivity activity) {
        TreeMap groups = new TreeMap();
        ArrayList others = new ArrayList();
        for (Object o : activity.contacts) {
            ContactsBean contact = (ContactsBean) o;
            String letter = contact.getSortedLetter();
            if (letter == null || "#".equals(letter)) {
                others.add(contact);
            } else {
                List group = (List) groups.get(letter);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(letter, group);
                }
                group.add(contact);
            }
        }
        LinkedHashMap ordered = new LinkedHashMap(groups);
        if (!others.isEmpty()) {
            ordered.put("#", others);
        }
        ArrayList rows = new ArrayList();
        for (Object e : ordered.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            ContactRowBean head = new ContactRowBean();
            head.setEntityRowType(ContactBaseAdapter.TYPE_HEAD);
            head.setContactHeadName((String) entry.getKey());
            rows.add(head);
            for (Object c : (List) entry.getValue()) {
                ContactRowBean row = new ContactRowBean();
                row.setEntityRowType(ContactBaseAdapter.TYPE_DATA);
                row.setContactsBean((ContactsBean) c);
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Spells a display name in Latin letters (so a name in another script can be filed under a
     * letter A to Z); before API 29, which has no transliterator, the name is returned unchanged.
     */
    public static final class LetterConverter {
        private Transliterator transliterator;

        public final String toLetters(String name) {
            if (name == null || android.os.Build.VERSION.SDK_INT < 29) {
                return name;
            }
            try {
                if (transliterator == null) {
                    transliterator = Transliterator.getInstance("Any-Latin; Latin-ASCII");
                }
                return transliterator.transliterate(name);
            } catch (RuntimeException e) {
                return name;
            }
        }
    }
}
