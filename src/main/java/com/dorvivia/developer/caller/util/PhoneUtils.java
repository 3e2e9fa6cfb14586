package com.dorvivia.developer.caller.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public final class PhoneUtils {

    /**
     * The contact photo of the number's contact, or null when the number is no contact's or the
     * contact has no photo.
     */
    public static Uri findPhotoId(Context context, String number) {
        // A null or empty number returns null without a query.
        if (number == null || number.isEmpty()) {
            return null;
        }
        // Encoding keeps "+", "#" and spaces of the number inside one path segment.
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(lookup,
                new String[]{ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            // Only the first matching contact is used.
            if (cursor != null && cursor.moveToFirst()) {
                String photo = cursor.getString(0);
                return photo != null ? Uri.parse(photo) : null;
            }
        } catch (Exception e) {
            // Without contacts access the row has no photo.
        }
        return null;
    }
}
