package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Background look-up for the caller-ID card: the caller's name from the contacts (empty when the
 * number is not saved or contacts may not be read) and the number's location. Emits
 * {name, number, location} once.
 */
public final class MergedHandler implements ObservableOnSubscribe {
    public final CallInfoPopup popup;
    public final Context context;
    public final String phoneNumber;

    public MergedHandler(CallInfoPopup popup, Context context, String phoneNumber) {
        this.popup = popup;
        this.context = context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // A card closed before the look-up starts needs nothing.
        if (!this.popup.showing) {
            emitter.onComplete();
            return;
        }
        String name = "";
        Cursor cursor = null;
        try {
            // Uri.encode keeps characters such as '+' or '#' in the number from breaking the path
            // segment.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.phoneNumber));
            cursor = this.context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            // When several contacts share the number, only the first match is used.
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            // Without the contacts permission the caller stays unnamed.
            e.printStackTrace();
        } finally {
            // Closed on every path, a failed query included.
            if (cursor != null) {
                cursor.close();
            }
        }
        // Looked up even when no name was found, so an unsaved number still shows a location.
        String location = PhoneAreaLookup.getLocation(this.context, this.phoneNumber);
        // Order is name, number, location. The receiver reads them by position.
        emitter.onNext(new String[]{name, this.phoneNumber, location});
        emitter.onComplete();
    }
}
