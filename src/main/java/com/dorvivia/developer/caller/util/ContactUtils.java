/*
 * Static helpers for contact and phone-number work: loading a contact detail off the main thread,
 * resolving a number to a contact URI, loading prefix metadata and placing a call. observeContact
 * runs a ContactRequest on RequestMode.io, delivers the result on the main thread and binds
 * disposal to the activity lifecycle through BasicUtil$1. getPhoneMetadata and loadMetadata work
 * through the AdPlacement singleton, and getPhoneMetadata keeps its parsed value in the static
 * cachedCode.
 */
package com.dorvivia.developer.caller.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvivia.developer.caller.ui.activity.BaseActivity;
import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;
import com.dorvivia.developer.ui.view.DisposableHolder;
import com.dorvivia.developer.ui.view.MetadataSource;
import com.dorvivia.developer.ui.view.AdPlacement;
import com.dorvivia.developer.ui.view.ContactRequest;
import com.dorvivia.developer.ui.view.PhoneAreaLookup;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.prefixmapper.PhonePrefixMap;
import com.dorvivia.developer.ui.view.RequestMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Level;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class ContactUtils {

    /**
     * -1 means not yet computed. getPhoneMetadata fills it once and reuses it afterwards. If
     * parsing fails it stays -1, so the next call tries again.
     */
    public static long cachedCode = -1L;

    public static void observeContact(ContactDetailActivity activity, String uri) {
        ContentResolver contentResolver = activity.getContentResolver();
        // Two ContactRequest objects share the URI: mode 2 with the content resolver is the
        // Single's source, and mode 3 with the activity is wrapped in the holder that subscribes.
        ContactRequest contactRequest = new ContactRequest(2, uri, contentResolver);
        Single single = Single.create(contactRequest);
        Single singleSubscribeOn = single.subscribeOn(RequestMode.io);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Single observableSubscribeOn = singleSubscribeOn.observeOn(scheduler);
        ContactRequest contactRequest2 = new ContactRequest(3, uri, activity);
        DisposableHolder resourceLoader = new DisposableHolder(contactRequest2, 1);
        observableSubscribeOn.subscribe(resourceLoader);
        // Registering the observer ties the subscription's disposal to the activity's onDestroy.
        activity.getLifecycle().addObserver(new BasicUtil$1(resourceLoader));
    }

    public static Uri findContactUri(Activity activity, String phoneNumber) {
        // Queries the phone filter path for the number; only the first row's CONTACT_ID becomes a
        // Contacts URI, and null is returned when nothing matches.
        Uri uri = Uri.parse(ContactsContract.AUTHORITY_URI + "/data/phones/filter/" + phoneNumber);
        Cursor cursor = null;
        Uri contactsUri = null;

        try {
            ContentResolver contentResolver = activity.getContentResolver();
            cursor = contentResolver.query(uri, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                contactsUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
            }
        } catch (Exception e) {
            // a failed lookup yields whatever was found so far
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contactsUri;
    }

    public static PhonePrefixMap getPhoneMetadata(Context context, int regionRule) {

        if (cachedCode == -1L) {
            PhoneNumberUtil instance = PhoneNumberUtil.getInstance();
            try {
                // A fixed sample number is parsed against the device region, and its national
                // number is passed to every formatForCountry call.
                cachedCode = instance.parse("+12015550123", PhoneAreaLookup.getRegion(context)).getNationalNumber();
            } catch (NumberParseException e) {
                // the cached value stays unset
            }
        }

        Locale locale = context.getResources().getConfiguration().locale;
        AdPlacement instance2 = AdPlacement.getInstance();

        // Tries the device locale first and falls back to Locale.US when that yields null; the
        // result can still be null if both lookups fail.
        PhonePrefixMap metadata = instance2.formatForCountry(regionRule, locale, cachedCode);
        if (metadata == null) {
            Locale us = Locale.US;
            metadata = instance2.formatForCountry(regionRule, us, cachedCode);
        }

        return metadata;
    }

    /**
     * Reads serialized prefix data from a class resource into a new PhonePrefixMap and stores it
     * in the source's cache under the fixed key USA_ONLY, replacing any earlier entry.
     */
    public static PhonePrefixMap loadMetadata(int regionRule) {
        MetadataSource phoneNumberData = (MetadataSource) AdPlacement.getInstance().source;

        HashMap phoneMetadata = phoneNumberData.cache;
        PhonePrefixMap metadataObject = new PhonePrefixMap();

        ObjectInputStream inputStream = null;

        try {
            String prefix = phoneNumberData.prefix;
            // Concatenates the parts as strings, so regionRule 44 gives prefix + "144_en".
            String fileName = prefix + "1" + regionRule + "_en";

            InputStream inputStream2 = MetadataSource.class.getResourceAsStream(fileName);
            if (inputStream2 != null) {
                inputStream = new ObjectInputStream(inputStream2);
                metadataObject.readExternal(inputStream);
            }
            // an empty entry is stored when the resource is missing
            phoneMetadata.put("USA_ONLY", metadataObject);
        } catch (IOException e) {
            // On a read error the put is skipped, so the return is whatever an earlier call stored
            // under the key, or null.
            MetadataSource.logger.log(Level.WARNING, e.toString());
        } finally {
            MetadataSource.closeStream(inputStream);
        }

        return (PhonePrefixMap) phoneMetadata.get("USA_ONLY");
    }

    public static void callNumber(BaseActivity activity, String phoneNumber) {
        // Null numbers and numbers shorter than three characters are ignored without feedback.
        if (phoneNumber != null && phoneNumber.length() >= 3) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Without CALL_PHONE only the permission request (code 101) is made and no call is
                // placed, so the caller has to try again after the grant.
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE}, 101);
            } else {

                Uri callUri = Uri.parse("tel:" + phoneNumber);
                Intent callIntent = new Intent(Intent.ACTION_CALL, callUri);
                // The call starts only if some activity can handle ACTION_CALL, which avoids
                // ActivityNotFoundException.
                if (callIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(callIntent);
                }
            }
        }
    }
}
