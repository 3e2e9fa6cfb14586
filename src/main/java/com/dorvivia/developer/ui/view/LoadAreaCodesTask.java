package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dorvivia.developer.caller.enity.AreaCodeBean;
import com.dorvivia.developer.caller.ui.areacode.AreaCodeActivity;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.prefixmapper.PhonePrefixMap;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Loads the area codes of the user's country for AreaCodeActivity from libphonenumber's geocoder
 * prefix data (Java resources of the geocoder jar, read through the prefixmapper's PhonePrefixMap).
 * Kind 0 runs on the worker thread and sets AreaCodeActivity.areaCodes; it posts kind 1 (show the
 * loading dialog) and kind 2 (show the list) to the activity's handler.
 */
public final class LoadAreaCodesTask implements Runnable {
    /**
     * Geocoder files are named by prefix and language under this folder, for example "44_en" or
     * "1201_en".
     */
    public static final String DATA_DIRECTORY = "/com/google/i18n/phonenumbers/geocoding/data/";
    /**
     * Country calling code of the list held in AreaCodeActivity.areaCodes; a different country
     * loads again.
     */
    public static int loadedCountryCode;

    public final int kind;
    public final AreaCodeActivity activity;
    /**
     * Set only on kind 2 tasks before they are posted; kind 2 reads its size.
     */
    public ArrayList result;

    public LoadAreaCodesTask(AreaCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Posted from the worker thread, so the activity may already be finishing when
                // this runs; the dialog is then not shown.
                if (!this.activity.isFinishing()) {
                    this.activity.loadingDialog.show();
                }
                return;
            case 2:
                // A destroyed screen gets nothing, but the list stays cached in areaCodes for the
                // next screen.
                if (this.activity.isDestroyed()) {
                    return;
                }
                // defaultCount is the size of the unfiltered list; filter then applies the current
                // keyword to it again.
                this.activity.defaultCount = this.result.size();
                this.activity.filter(this.activity.keyword);
                if (this.activity.loadingDialog.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                }
                return;
            default: {
                int countryCode = getCountryCode(this.activity);
                LoadAreaCodesTask publish = new LoadAreaCodesTask(this.activity, 2);
                // The cached list is reused while the country stays the same.
                if (AreaCodeActivity.areaCodes != null && loadedCountryCode == countryCode) {
                    publish.result = AreaCodeActivity.areaCodes;
                } else {
                    // The loading dialog is shown only when files are read; a cached list goes
                    // straight to kind 2.
                    this.activity.handler.post(new LoadAreaCodesTask(this.activity, 1));
                    ArrayList list = readAreaCodes(countryCode);
                    // Replaced whole and under filterLock, so readers on other threads see either
                    // the old list or the complete new one.
                    synchronized (this.activity.filterLock) {
                        AreaCodeActivity.areaCodes = list;
                        loadedCountryCode = countryCode;
                    }
                    publish.result = list;
                }
                // Kind 2 is posted in both branches, so the list always reaches the screen through
                // the main-thread handler.
                this.activity.handler.post(publish);
                return;
            }
        }
    }

    /**
     * The calling code of the saved default country ("name/ISO/+code" under KEY_DEFAULT_COUNTRY),
     * else of the SIM, network or locale country; 1 when none is known.
     */
    public static int getCountryCode(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Only a three-part value is parsed: "+44" gives 44. An empty or malformed value falls
        // through to the device's country.
        String[] parts = prefs.getString("KEY_DEFAULT_COUNTRY", "").split("/");
        if (parts.length == 3) {
            try {
                return Integer.parseInt(parts[2].replace("+", "").trim());
            } catch (NumberFormatException ignored) {
            }
        }
        String region = null;
        // The order is SIM country, then network country, then the default locale's country.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        if (telephonyManager != null) {
            region = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(region)) {
                region = telephonyManager.getNetworkCountryIso();
            }
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        int countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region.toUpperCase(Locale.ROOT));
        // getCountryCodeForRegion gives 0 for an unknown or empty region, such as a locale with no
        // country; that becomes 1.
        return countryCode != 0 ? countryCode : 1;
    }

    /**
     * One AreaCodeBean per prefix of the country's geocoder file, the calling code cut off the
     * front (4420 "London" gives "20"). Code 1 is split into one file per area code; each gives its
     * area-level entry (1201 "New Jersey" gives "201").
     */
    public static ArrayList readAreaCodes(int countryCode) {
        ArrayList list = new ArrayList();
        String code = String.valueOf(countryCode);
        try {
            if (countryCode == 1) {
                // Code 1 has one file per three-digit area code, "1200" to "1999"; area codes with
                // no file are skipped.
                for (int areaCode = 200; areaCode <= 999; areaCode++) {
                    String prefix = code + areaCode;
                    Object storage = readStorage(prefix);
                    if (storage == null) {
                        continue;
                    }
                    Method getPrefix = accessor(storage, "getPrefix");
                    Method getDescription = accessor(storage, "getDescription");
                    int size = (Integer) accessor(storage, "getNumOfEntries").invoke(storage);
                    for (int i = 0; i < size; i++) {
                        // Only the entry whose prefix equals the file name (1201) is kept, so
                        // there is at most one row per area code.
                        if (prefix.equals(String.valueOf(getPrefix.invoke(storage, i)))) {
                            list.add(new AreaCodeBean(String.valueOf(areaCode), (String) getDescription.invoke(storage, i)));
                            break;
                        }
                    }
                }
            } else {
                Object storage = readStorage(code);
                if (storage != null) {
                    Method getPrefix = accessor(storage, "getPrefix");
                    Method getDescription = accessor(storage, "getDescription");
                    int size = (Integer) accessor(storage, "getNumOfEntries").invoke(storage);
                    for (int i = 0; i < size; i++) {
                        String prefix = String.valueOf(getPrefix.invoke(storage, i));
                        // The calling code is cut off the front: prefix 4420 with code 44 gives
                        // "20".
                        list.add(new AreaCodeBean(prefix.substring(code.length()), (String) getDescription.invoke(storage, i)));
                    }
                }
            }
        } catch (Exception e) {
            // Any read or reflection failure ends the scan; the rows added so far are still
            // returned, possibly none.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The prefix storage of the file for the device language, else the English one; null when the
     * geocoder has neither.
     */
    public static Object readStorage(String name) throws Exception {
        // The language comes from the default locale: "de" looks for "49_de", and "_en" is the
        // fallback.
        InputStream input = LoadAreaCodesTask.class.getResourceAsStream(DATA_DIRECTORY + name + "_" + Locale.getDefault().getLanguage());
        if (input == null) {
            input = LoadAreaCodesTask.class.getResourceAsStream(DATA_DIRECTORY + name + "_en");
        }
        if (input == null) {
            return null;
        }
        PhonePrefixMap phonePrefixMap = new PhonePrefixMap();
        ObjectInputStream objectInput = new ObjectInputStream(input);
        try {
            phonePrefixMap.readExternal(objectInput);
        } finally {
            // Closing the ObjectInputStream also closes the resource stream under it.
            objectInput.close();
        }
        // The storage and its accessors are package-private in the prefixmapper library.
        Method method = PhonePrefixMap.class.getDeclaredMethod("getPhonePrefixMapStorage");
        method.setAccessible(true);
        return method.invoke(phonePrefixMap);
    }

    /**
     * getNumOfEntries() or getPrefix(int)/getDescription(int) of the storage, made callable.
     */
    public static Method accessor(Object storage, String name) throws Exception {
        // getNumOfEntries takes no argument; getPrefix and getDescription take the entry index.
        Method method = name.equals("getNumOfEntries") ? storage.getClass().getMethod(name) : storage.getClass().getMethod(name, int.class);
        method.setAccessible(true);
        return method;
    }
}
