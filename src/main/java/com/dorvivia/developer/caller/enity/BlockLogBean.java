/*
 * Holds one call log entry. Name, number, location and call time are strings fixed at
 * construction, and the photo Uri is the only value that can change later.
 */
package com.dorvivia.developer.caller.enity;

import android.net.Uri;

public class BlockLogBean {
    private String mName;
    private String mNumber;
    private String mLocation;
    /**
     * Stored exactly as passed in; no parsing or formatting happens here.
     */
    private String mCallTime;
    /**
     * Public, and null when the four-argument constructor is used, until a caller sets it directly
     * or through setPhotoId.
     */
    public Uri photoId;
    
    public BlockLogBean(String name, String number, String location, String calltime, Uri photoId) {
        mName = name;
        mNumber = number;
        mLocation = location;
        mCallTime = calltime;
        this.photoId = photoId;
    }
    
    public BlockLogBean(String name, String number, String location, String calltime) {
        mName = name;
        mNumber = number;
        mLocation = location;
        mCallTime = calltime;
        
    }
    
    public String getCallTime() {
        return mCallTime;
    }
    
    public String getLocation() {
        return mLocation;
    }
    
    public String getName() {
        return mName;
    }
    
    public String getNumber() {
        return mNumber;
    }
    
    public Uri getPhotoId() {
        return photoId;
    }
    
    public void setPhotoId(Uri photoId) {
        this.photoId = photoId;
    }
}
