/*
 * Works out the device's country code once and caches it, then answers whether that code matches
 * any entry in a fixed set of blocked codes. detectCountry fills the shared static countryCode and
 * telephonyManager fields; isBlockedCountry calls it first and then compares. Each source is tried
 * in order: the network country on GSM phones, then the SIM country, then the default locale. A
 * later source is consulted only while the code is still null or empty. Once a non-empty code is
 * stored, later calls reuse it for the life of the process.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public abstract class CountryUtils {
    /**
     * Process-wide cache written by detectCountry; as long as it is null or empty, detection runs
     * again on the next call.
     */
    public static String countryCode = "";

    static {
        BufferHelper.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each blocked code is produced once, at class initialisation, by BufferHelper.decode, and is
     * matched case-insensitively by isBlockedCountry.
     */
    public static final String BLOCKED_CODE_1 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_2 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_3 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_4 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_5 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_6 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_7 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_8 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_9 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_10 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_11 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_12 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_13 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_14 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_15 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_16 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_17 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_18 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_19 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_20 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_21 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_22 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_23 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_24 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_25 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_26 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_27 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_28 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_29 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_30 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_31 = BufferHelper.decode(new byte[]{}, new byte[]{});
    public static final String BLOCKED_CODE_32 = BufferHelper.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily on the first detectCountry call that needs it and then shared by all later
     * calls.
     */
    public static TelephonyManager telephonyManager;

    /**
     * Changes countryCode only while it is null or empty, so several calls cost no more than one
     * once a code is found.
     */
    public static void detectCountry(Context context) {

        if (!TextUtils.isEmpty(countryCode)) {
            return;
        }

        // Lazily initialize telephonyManager; the service name is XOR-decoded with an 8-byte key
        if (telephonyManager == null) {
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                // Wraps the key index back to zero after eight bytes, so byte i is XORed with
                // key[i % 8]; for example, byte 9 uses key[1].
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            // If getSystemService returns null, the getPhoneType call below throws;
            // isBlockedCountry catches that and reports false.
            telephonyManager = ((TelephonyManager) context.getSystemService(new String(data, StandardCharsets.UTF_8)));
        }

        // GSM phones: use the network's country
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            // A null or empty result here leaves the SIM fallback below to run, because
            // TextUtils.isEmpty treats null as empty.
            countryCode = telephonyManager.getNetworkCountryIso();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            new String(data, StandardCharsets.UTF_8);
        }

        // Fall back to the SIM's country
        if (TextUtils.isEmpty(countryCode)) {
            // Also runs on non-GSM phones, since the GSM branch above is skipped for them and
            // countryCode is still empty.
            countryCode = telephonyManager.getSimCountryIso();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            new String(data, StandardCharsets.UTF_8);
        }

        // Fall back to the device locale
        if (TextUtils.isEmpty(countryCode)) {
            // Last resort; Locale.getCountry can return an empty string, in which case the cache
            // stays empty and detection repeats on the next call.
            countryCode = Locale.getDefault().getCountry();
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            new String(data, StandardCharsets.UTF_8);
        }
    }

    /**
     * Any exception during detection or comparison is caught, printed, and turned into false, so a
     * failure never counts as blocked.
     */
    public static boolean isBlockedCountry(Context context) {

        boolean bl = false;
        try {
            CountryUtils.detectCountry(context);
            // equalsIgnoreCase lets a lower-case code such as "xx" match "XX"; the result is true
            // as soon as one listed constant matches.
            if (countryCode.equalsIgnoreCase(BLOCKED_CODE_1) || countryCode.equalsIgnoreCase(BLOCKED_CODE_2) || countryCode.equalsIgnoreCase(BLOCKED_CODE_3) || countryCode.equalsIgnoreCase(BLOCKED_CODE_4) || countryCode.equalsIgnoreCase(BLOCKED_CODE_5) || countryCode.equalsIgnoreCase(BLOCKED_CODE_6) || countryCode.equalsIgnoreCase(BLOCKED_CODE_7) || countryCode.equalsIgnoreCase(BLOCKED_CODE_8) || countryCode.equalsIgnoreCase(BLOCKED_CODE_9) || countryCode.equalsIgnoreCase(BLOCKED_CODE_10) || countryCode.equalsIgnoreCase(BLOCKED_CODE_11) || countryCode.equalsIgnoreCase(BLOCKED_CODE_12) || countryCode.equalsIgnoreCase(BLOCKED_CODE_13) || countryCode.equalsIgnoreCase(BLOCKED_CODE_14) || countryCode.equalsIgnoreCase(BLOCKED_CODE_15) || countryCode.equalsIgnoreCase(BLOCKED_CODE_16) || countryCode.equalsIgnoreCase(BLOCKED_CODE_17) || countryCode.equalsIgnoreCase(BLOCKED_CODE_18) || countryCode.equalsIgnoreCase(BLOCKED_CODE_19) || countryCode.equalsIgnoreCase(BLOCKED_CODE_20) || countryCode.equalsIgnoreCase(BLOCKED_CODE_21) || countryCode.equalsIgnoreCase(BLOCKED_CODE_22) || countryCode.equalsIgnoreCase(BLOCKED_CODE_23) || countryCode.equalsIgnoreCase(BLOCKED_CODE_24) || countryCode.equalsIgnoreCase(BLOCKED_CODE_25) || countryCode.equalsIgnoreCase(BLOCKED_CODE_26) || countryCode.equalsIgnoreCase(BLOCKED_CODE_27) || countryCode.equalsIgnoreCase(BLOCKED_CODE_28) || countryCode.equalsIgnoreCase(BLOCKED_CODE_29) || countryCode.equalsIgnoreCase(BLOCKED_CODE_30) || countryCode.equalsIgnoreCase(BLOCKED_CODE_31)) {
                bl = true;
            }
            return bl;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }
}
