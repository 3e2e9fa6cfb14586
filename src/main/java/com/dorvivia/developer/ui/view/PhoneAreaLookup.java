package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.text.TextUtils;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.caller.ui.activity.FindNumLocationActivity;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;

/**
 * Number lookups shared by the screens that list or show numbers (contacts, call log, contact
 * detail), done as the number locator does them: numbers without a country code are read for
 * the device's region, places come from libphonenumber's geocoder in the screen's language.
 */
public final class PhoneAreaLookup {
    private PhoneAreaLookup() {
    }

    /**
     * The region numbers are read for: the SIM's country, else the network's, else the locale's.
     */
    public static String getRegion(Context context) {
        return FindNumLocationActivity.getRegion(context);
    }

    /**
     * The place the number belongs to, or the "unknown" text when the number cannot be read or
     * has no known place.
     */
    public static String getLocation(Context context, String number) {
        // Fetched first so every failure path returns the same text.
        String unknown = context.getString(R.string.unknown);
        // Null or empty numbers skip parsing.
        if (TextUtils.isEmpty(number)) {
            return unknown;
        }
        try {
            // A number without + is read as local to the device's region; one with + keeps its own
            // country code.
            Phonenumber.PhoneNumber parsed = PhoneNumberUtil.getInstance().parse(number, getRegion(context));
            // Place names follow the configuration's language, so a German locale gives German
            // names where the geocoder has them.
            Locale locale = context.getResources().getConfiguration().locale;
            String location = PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(parsed, locale);
            // The geocoder returns an empty string when it knows no place; that also becomes
            // unknown.
            return TextUtils.isEmpty(location) ? unknown : location;
        } catch (NumberParseException e) {
            return unknown;
        }
    }

    /**
     * The kind of number (fixed line, mobile, toll free, ...), as the number locator names it.
     */
    public static String getNumberInfo(Context context, Phonenumber.PhoneNumber number) {
        switch (PhoneNumberUtil.getInstance().getNumberType(number)) {
            case FIXED_LINE:
                return context.getString(R.string.type_fixed_line);
            case MOBILE:
                return context.getString(R.string.type_mobile);
            case FIXED_LINE_OR_MOBILE:
                return context.getString(R.string.type_fixed_line_or_mobile);
            case TOLL_FREE:
                return context.getString(R.string.type_toll_free);
            case PREMIUM_RATE:
                return context.getString(R.string.type_premium_rate);
            case SHARED_COST:
                return context.getString(R.string.type_shared_cost);
            case VOIP:
                return context.getString(R.string.type_voip);
            case PERSONAL_NUMBER:
                return context.getString(R.string.type_personal_number);
            case PAGER:
                return context.getString(R.string.type_pager);
            case UAN:
                return context.getString(R.string.type_uan);
            case VOICEMAIL:
                return context.getString(R.string.type_voice_mail);
            // UNKNOWN and any type not listed above give the unknown-type text.
            default:
                return context.getString(R.string.type_unknown);
        }
    }

    /**
     * Attaches a failure that happened while handling error to it, as Kotlin's addSuppressed does.
     */
    public static void addSuppressedError(Throwable error, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped.
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
