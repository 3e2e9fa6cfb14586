package com.dorvivia.developer.caller.enity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorvivia.developer.ui.view.AddressProvider;

/**
 * Room entity stored in the "location_select_history" table: one picked place (point and address)
 * with the time it was last selected. Listed beside LocationBean results, hence AddressProvider.
 */
@Entity(tableName = "location_select_history")
public class LocationSelectHistory implements AddressProvider {

    /**
     * Column is named "_id" while the field is id; queries written in SQL must use "_id".
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Latitude and longitude are stored as given; nothing here checks their ranges.
     */
    @ColumnInfo(name = "latitude")
    private double latitude;

    @ColumnInfo(name = "longitude")
    private double longitude;

    @ColumnInfo(name = "address")
    private String address;

    /**
     * Last selection time, stamped with System.currentTimeMillis() by the caller.
     */
    @ColumnInfo(name = "last_select_time")
    private long lastSelectTime;

    /**
     * Room uses this no-argument constructor and the setters to build rows read from the table.
     */
    public LocationSelectHistory() {
    }

    /**
     * Ignored by Room; id stays 0 and is generated on insert.
     */
    @Ignore
    public LocationSelectHistory(double latitude, double longitude, String address, long lastSelectTime) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.lastSelectTime = lastSelectTime;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public long getLastSelectTime() {
        return lastSelectTime;
    }

    /**
     * Room fills id through this when reading rows. A non-zero id set before insert is kept as the
     * key rather than generated.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastSelectTime(long lastSelectTime) {
        this.lastSelectTime = lastSelectTime;
    }
}
