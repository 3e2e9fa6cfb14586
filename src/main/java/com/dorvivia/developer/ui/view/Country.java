package com.dorvivia.developer.ui.view;

/**
 * A country picked on the number locator (CountryChangeJob makes it the selected one): numbers
 * typed without "+" are read for its region and shown with its calling code.
 */
public final class Country {
    /**
     * ISO 3166 region code, e.g. "GB".
     */
    public final String iso;
    /**
     * Calling code of the region, e.g. 44; 0 when the region has none.
     */
    public final int callingCode;

    public Country(String iso, int callingCode) {
        this.iso = iso;
        this.callingCode = callingCode;
    }
}
