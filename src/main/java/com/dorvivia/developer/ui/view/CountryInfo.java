package com.dorvivia.developer.ui.view;

/**
 * The saved default country as lookupLocation reads it from KEY_DEFAULT_COUNTRY
 * ("name/ISO/+code"): its calling code ("1" when none is saved), ISO region code and name (both
 * may be null).
 */
public final class CountryInfo {
    /**
     * Stored as given: no check, trimming or default is applied here; the fallback value is set by
     * whoever builds this.
     */
    public final String callingCode;
    public final String iso;
    public final String name;

    public CountryInfo(String callingCode, String iso, String name) {
        this.callingCode = callingCode;
        this.iso = iso;
        this.name = name;
    }
}
