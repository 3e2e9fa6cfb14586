/*
 * Immutable dialing-code entry holding a code and a short and full country name.
 */
package com.dorvivia.developer.caller.enity;

public class IsdCodeBean {
    
    private String mIsdCode;
    private String mCountryShort;
    private String mCountryFull;
    
    public IsdCodeBean(String isdcode, String country_std, String country_full) {
        // The plus sign is added here, so callers pass digits only: "44" is stored as "+44", and a
        // null argument becomes "+null" through string concatenation.
        mIsdCode = "+" + isdcode;
        mCountryShort = country_std;
        mCountryFull = country_full;
    }
    
    public String getCountryFull() {
        return mCountryFull;
    }
    
    public String getCountryShort() {
        return mCountryShort;
    }
    
    public String getIsdcode() {
        return mIsdCode;
    }
}
