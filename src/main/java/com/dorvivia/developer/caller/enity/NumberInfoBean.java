/*
 * Mutable set of lookup results for one phone number: a dialing code, area, state, country, two
 * coordinate strings, an area code, a second number, a description and a completion flag. Every
 * field starts as null or false and changes only through its own setter, so the bean can be filled
 * one field at a time. Nothing here validates or cross-checks the values.
 */
package com.dorvivia.developer.caller.enity;

public class NumberInfoBean {
    private String isdCode;
    private String area;
    private String state;
    private String country;
    /**
     * Both coordinates are stored as strings, so no numeric range check happens here.
     */
    private String lat;
    private String lan;
    private String areaCode;
    private String secondNumber;
    /**
     * Defaults to false. With the isCompleted getter and setCompleted setter, JavaBeans
     * introspection sees a boolean property named completed rather than isCompleted.
     */
    private boolean isCompleted;
    private String locationDesc;
    
    public String getArea() {
        return area;
    }
    
    public String getAreaCode() {
        return areaCode;
    }
    
    public String getCountry() {
        return country;
    }
    
    public String getIsdCode() {
        return isdCode;
    }
    
    public String getLan() {
        return lan;
    }
    
    public String getLat() {
        return lat;
    }
    
    public String getLocationDesc() {
        return locationDesc;
    }
    
    public String getSecondNumber() {
        return secondNumber;
    }
    
    public String getState() {
        return state;
    }
    
    public boolean isCompleted() {
        return isCompleted;
    }
    
    public void setArea(String area) {
        this.area = area;
    }
    
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
    
    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }
    
    public void setLan(String lan) {
        this.lan = lan;
    }
    
    public void setLat(String lat) {
        this.lat = lat;
    }
    
    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
    }
    
    public void setSecondNumber(String secondNumber) {
        this.secondNumber = secondNumber;
    }
    
    public void setState(String state) {
        this.state = state;
    }
}
