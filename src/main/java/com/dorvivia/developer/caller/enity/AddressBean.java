/*
 * Mutable holder for four address strings, each null until its setter is called.
 */
package com.dorvivia.developer.caller.enity;

import com.dorvivia.developer.ui.view.NamedAlias;

public class AddressBean{
    private String country;
    private String country_code;
    /**
     * The key ISO3166-2-lvl4 contains hyphens, which a Java identifier cannot hold, so the
     * annotation carries the key while the field name drops them.
     */
    @NamedAlias("ISO3166-2-lvl4")
    private String ISO31662lvl4;
    private String state;
    
    public String getCountry() {
        return country;
    }
    
    public String getCountry_code() {
        return country_code;
    }
    
    public String getISO31662lvl4() {
        return ISO31662lvl4;
    }
    
    public String getState() {
        return state;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }
    
    public void setISO31662lvl4(String ISO31662lvl4) {
        this.ISO31662lvl4 = ISO31662lvl4;
    }
    
    public void setState(String state) {
        this.state = state;
    }
}
