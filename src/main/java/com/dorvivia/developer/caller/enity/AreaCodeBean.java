/*
 * Immutable pair of an area code and its area name.
 */
package com.dorvivia.developer.caller.enity;

public class AreaCodeBean {
    private String mArea;
    private String mAreaCode;
    
    /**
     * Arguments come code first, then area, the reverse of the field declaration order.
     */
    public AreaCodeBean(String mAreaCode, String mArea) {
        this.mAreaCode = mAreaCode;
        this.mArea = mArea;
    }
    
    public String getArea() {
        return mArea;
    }
    
    public String getAreacode() {
        return mAreaCode;
    }
}
