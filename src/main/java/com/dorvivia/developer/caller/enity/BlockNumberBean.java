/*
 * Holds one blocked-number entry. Name, number, location and block time are strings fixed at
 * construction, and the photo Uri is the only value that can change later.
 */
package com.dorvivia.developer.caller.enity;

import android.net.Uri;

public class BlockNumberBean {
    private String mName;
    private String mNumber;
    private String mLocation;
    /**
     * Stored exactly as passed in; no parsing or formatting happens here.
     */
    private String mBlockTime;
    /**
     * Public, and null when the four-argument constructor is used, until a caller sets it directly
     * or through setPhotoId.
     */
    public Uri photoId;
    
    public BlockNumberBean(String name, String number, String location, String block_time, Uri photoId) {
        mName = name;
        mNumber = number;
        mLocation = location;
        mBlockTime = block_time;
        this.photoId = photoId;
    }
    
    public BlockNumberBean(String name, String number, String location, String block_time) {
        mName = name;
        mNumber = number;
        mLocation = location;
        mBlockTime = block_time;
    }
    
    public String getBlockTime() {
        return mBlockTime;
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
