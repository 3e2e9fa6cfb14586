/*
 * Mutable holder for one place search result. It carries numeric ids, coordinate strings, a
 * display name, category fields, an importance score, a nested AddressBean and a bounding box. Two
 * fields carry NamedAlias annotations whose values differ from the field names. Every field starts
 * as null, 0 or 0.0 and changes only through its setter. toString prints every field.
 */
package com.dorvivia.developer.caller.enity;

import androidx.annotation.NonNull;

import com.dorvivia.developer.ui.view.NamedAlias;

import java.util.List;

public class LocationSearchBean {
    private int place_id;
    private String licence;
    private String osm_type;
    private long osm_id;
    /**
     * lat and lon are kept as strings. Numeric use needs parsing, such as Double.parseDouble,
     * where "12.5" gives 12.5 and a null or non-numeric value throws.
     */
    private String lat;
    private String lon;
    private String display_name;
    /**
     * The annotation value "class" is a Java keyword and cannot be a field name, so the field is
     * called classX.
     */
    @NamedAlias("class")
    private String classX;
    private String type;
    /**
     * A primitive double defaults to 0.0 when never set, so an unset score cannot be told apart
     * from a real zero.
     */
    private double importance;
    private String icon;
    private AddressBean address;
    /**
     * The annotation value is all lowercase while the field is camel case. The list keeps its
     * string entries in the order supplied and is stored without copying.
     */
    @NamedAlias("boundingbox")
    private List<String> boundingBox;
    
    public AddressBean getAddress() {
        return address;
    }
    
    public List<String> getBoundingBox() {
        return boundingBox;
    }
    
    public String getClassX() {
        return classX;
    }
    
    public String getDisplay_name() {
        return display_name;
    }
    
    public String getIcon() {
        return icon;
    }
    
    public double getImportance() {
        return importance;
    }
    
    public String getLat() {
        return lat;
    }
    
    public String getLicence() {
        return licence;
    }
    
    public String getLon() {
        return lon;
    }
    
    public long getOsm_id() {
        return osm_id;
    }
    
    public String getOsm_type() {
        return osm_type;
    }
    
    public int getPlace_id() {
        return place_id;
    }
    
    public String getType() {
        return type;
    }
    
    public void setAddress(AddressBean address) {
        this.address = address;
    }
    
    public void setBoundingBox(List<String> boundingBox) {
        this.boundingBox = boundingBox;
    }
    
    public void setClassX(String classX) {
        this.classX = classX;
    }
    
    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }
    
    public void setImportance(double importance) {
        this.importance = importance;
    }
    
    public void setLat(String lat) {
        this.lat = lat;
    }
    
    public void setLicence(String licence) {
        this.licence = licence;
    }
    
    public void setLon(String lon) {
        this.lon = lon;
    }
    
    public void setOsm_id(long osm_id) {
        this.osm_id = osm_id;
    }
    
    public void setOsm_type(String osm_type) {
        this.osm_type = osm_type;
    }
    
    public void setPlace_id(int place_id) {
        this.place_id = place_id;
    }
    
    public void setType(String type) {
        this.type = type;
    }
    
    @NonNull
    @Override
    public String toString() {
        // The nested address prints through Object's default toString, since AddressBean does not
        // override it, so it shows a class name and hash rather than its fields.
        return "LocationSearchBean{" +
            "place_id=" + place_id +
            ", licence='" + licence + '\'' +
            ", osm_type='" + osm_type + '\'' +
            ", osm_id=" + osm_id +
            ", lat='" + lat + '\'' +
            ", lon='" + lon + '\'' +
            ", display_name='" + display_name + '\'' +
            ", classX='" + classX + '\'' +
            ", type='" + type + '\'' +
            ", importance=" + importance +
            ", icon='" + icon + '\'' +
            ", address=" + address +
            ", boundingBox=" + boundingBox +
            '}';
    }
}
