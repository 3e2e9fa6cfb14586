/*
 * Bundles three Reactive callbacks in one object; each role reads the untyped target and payload
 * fields its own way. As a Single source it finds the contact id that owns a phone number. As a
 * result consumer it opens that contact for editing, or an insert-or-edit screen prefilled with
 * the number. As a mapping function it copies a preferences snapshot and sets payload under the
 * target key. The source and consumer roles both expect target to be the number string, but
 * payload must be a ContentResolver for the first and the detail activity for the second.
 */
package com.dorvivia.developer.ui.view;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.dorvivia.developer.caller.ui.contact.ContactDetailActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiConsumer;

// Shared implementation of several callbacks; kind selects the behaviour.
public final class ContactRequest implements SingleOnSubscribe, BiConsumer<Object, Throwable>, io.reactivex.functions.Function {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ContactRequest(int kind, Object target, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object apply(Object p0) {
        // Both branches copy the incoming snapshot, set one key and wrap the copy in a Single for
        // a flat-map step. Kind 25 differs only in casting payload to String, so a non-string
        // payload fails there with ClassCastException.
        switch (this.kind) {
            case 25:
                MutablePreferences mutablePreferences = ((Preferences) p0).toMutablePreferences();
                mutablePreferences.set((Preferences.Key)this.target, (String)this.payload);
                Single prefsOut = Single.just(mutablePreferences);
                return prefsOut;
            default:
                MutablePreferences mutablePreferences3 = ((Preferences) p0).toMutablePreferences();
                mutablePreferences3.set((Preferences.Key)this.target, this.payload);
                prefsOut = Single.just(mutablePreferences3);
                return prefsOut;
        }
    }

    @Override
    public void subscribe(SingleEmitter contactSource) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = {"contact_id"};
        String[] selectionArgs = {(String)this.target};
        // Matches phone data rows whose data1 column equals the number exactly, and projects only
        // contact_id.
        Cursor query = ((ContentResolver) this.payload).query(uri, projection, "data1=?", selectionArgs, null);
        if (query == null) {
            RuntimeException runtimeException = new RuntimeException("query 得到 cursor 为空");
            contactSource.onError(runtimeException);
        } else {
            // Only the first row is read, so a number stored under several contacts resolves to
            // whichever row comes first.
            if (query.moveToFirst()) {
                long contactId = query.getLong(query.getColumnIndex("contact_id"));
                if (contactId <= 0L) {
                    RuntimeException runtimeException2 = new RuntimeException("contactId <= 0 不合法");
                    contactSource.onError(runtimeException2);
                }else {
                    Long boxedId = contactId;
                    contactSource.onSuccess(boxedId);
                }
            } else {
                RuntimeException runtimeException3 = new RuntimeException("cursor.moveToFirst() 返回false");
                contactSource.onError(runtimeException3);
            }
            // The cursor is closed after the signal in both non-null branches.
            query.close();
        }
    }

    @Override
    public void accept(Object o, Throwable th) {
        Long l = (Long)o;
        Context context = (ContactDetailActivity) this.payload;
        // A failed lookup (null cursor, no row, or an id of zero or less) falls back to adding the
        // number. A found id opens that contact's edit screen.
        if (th != null) {
            Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
            intent.putExtra("phone", (String) this.target);
            intent.putExtra("phone_type", 3);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                CoroutineUtils.showMessage(context, "ERROR");
            }
        } else {
            Uri data = Uri.parse("content://com.android.contacts/contacts/" + l);
            Intent intent2 = new Intent("android.intent.action.EDIT", data);
            if (intent2.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent2);
            } else {
                CoroutineUtils.showMessage(context, "ERROR");
            }
        }
    }
}
