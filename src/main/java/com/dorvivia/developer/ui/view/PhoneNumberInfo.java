/*
 * Holds a phone number and its region, plus a country code that is normalised to start with a plus
 * sign whenever one is given.
 */
package com.dorvivia.developer.ui.view;

public final class PhoneNumberInfo {

    public String countryCode;
    public final String phoneNumber;

    public final String region;

    public PhoneNumberInfo(String inputCountryCode, String inputPhoneNumber, String inputRegion) {
        // A null code leaves countryCode null; "44" becomes "+44", while "+44" is kept as given.
        if (inputCountryCode != null) {
            if (!inputCountryCode.startsWith("+")) {
                inputCountryCode = "+".concat(inputCountryCode);
            }
            this.countryCode = inputCountryCode;
        }
        this.phoneNumber = inputPhoneNumber;
        this.region = inputRegion;
    }
}
