package com.dorvivia.developer.caller.ui.activity;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Number lookup of the searching screen: a number is found when libphonenumber's metadata knows it
 * as a valid number. Numbers without a leading "+" are read in the device's region.
 */
public final class CallerDatabaseHelper {
    public static CallerDatabaseHelper instance;

    public final Context context;

    public CallerDatabaseHelper(Context context) {
        this.context = context;
    }

    /**
     * One shared instance, holding the application context so no activity is kept alive.
     */
    public static synchronized CallerDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later calls return the same instance and
            // ignore their context.
            instance = new CallerDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The parsed number, or null when the text cannot be parsed or is not a valid number.
     */
    public Phonenumber.PhoneNumber findNumber(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // A number starting with "+" carries its own calling code, and the region only applies
            // to numbers without it.
            Phonenumber.PhoneNumber parsed = util.parse(number, FindNumLocationActivity.getRegion(context));
            return util.isValidNumber(parsed) ? parsed : null;
        } catch (NumberParseException e) {
            return null;
        }
    }
}
