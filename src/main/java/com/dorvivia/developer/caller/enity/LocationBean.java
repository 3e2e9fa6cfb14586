/*
 * Holds a LatLng and an address string and can be carried through a Parcel, for example inside a
 * Bundle or Intent extra. The Parcel constructor and CREATOR read the fields back in the same
 * order that writeToParcel writes them, so adding a field means changing both sides together.
 */
package com.dorvivia.developer.caller.enity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dorvivia.developer.ui.view.AddressProvider;
import com.google.android.gms.maps.model.LatLng;

public class LocationBean implements Parcelable, AddressProvider {
    private LatLng latLng;
    private String address;
    
    public LocationBean() {
    }
    
    public LocationBean(Parcel in) {
        // Read order must match writeToParcel, point first and then address. LatLng's class loader
        // is passed so the nested Parcelable can be rebuilt.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        address = in.readString();
    }
    
    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }
        
        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
    
    @Override
    public String getAddress() {
        return address;
    }
    
    public LatLng getLatLng() {
        return latLng;
    }
    
    public void setAddress(String address) {
        this.address = address;
    }
    
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "LocationBean{" +
            "latLng=" + latLng +
            ", address='" + address + '\'' +
            '}';
    }
    
    @Override
    public int describeContents() {
        // Returning 0 states that the parcel carries no file descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also accepts null, so a missing latLng is written as null and read back
        // as null.
        dest.writeParcelable(latLng, flags);
        dest.writeString(address);
    }
    
    public LocationBean(LatLng latLng, String address) {
        this.latLng = latLng;
        this.address = address;
    }
}
