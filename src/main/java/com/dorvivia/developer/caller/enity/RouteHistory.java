/*
 * Defines a Room table row for one saved route: origin and destination coordinates with their
 * address text, plus the time the route was last chosen. Room builds rows through the no-argument
 * constructor and the setters, while app code uses the full constructor and refreshes the
 * timestamp with updateLastSelectTime before saving the row again.
 */
package com.dorvivia.developer.caller.enity;


import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * Room stores these rows in the table route_history instead of one named after the class, so
 * queries elsewhere must use this name.
 */
@Entity(tableName = "route_history") // custom table name
public class RouteHistory{

    /**
     * The key column is named _id; with autoGenerate, Room treats an id of 0 as unset on insert
     * and assigns the next row id, so an object built with the full constructor, whose id stays 0,
     * gets a new row.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name = "origin_lat")
    private double originLat;

    @ColumnInfo(name = "origin_lon")
    private double originLon;

    @ColumnInfo(name = "origin_address")
    private String originAddress;

    @ColumnInfo(name = "destination_lat")
    private double destinationLat;

    @ColumnInfo(name = "destination_lon")
    private double destinationLon;

    @ColumnInfo(name = "destination_address")
    private String destinationAddress;

    /**
     * Last selection time, by default is the wall-clock time in milliseconds since the epoch.
     */
    @ColumnInfo(name = "last_select_time")
    private long lastSelectTime;

    /**
     * Room uses this no-argument constructor and the setters to build rows read from the table.
     */
    public RouteHistory() {
    }

    @Ignore
    public RouteHistory(double originLat, double originLon, String originAddress, double destinationLat, double destinationLon, String destinationAddress, long lastSelectTime) {
        this.originLat = originLat;
        this.originLon = originLon;
        this.originAddress = originAddress;
        this.destinationLat = destinationLat;
        this.destinationLon = destinationLon;
        this.destinationAddress = destinationAddress;
        this.lastSelectTime = lastSelectTime;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLon() {
        return destinationLon;
    }

    public long getId() {
        return id;
    }

    public long getLastSelectTime() {
        return lastSelectTime;
    }

    public String getOriginAddress() {
        return originAddress;
    }

    public double getOriginLat() {
        return originLat;
    }

    public double getOriginLon() {
        return originLon;
    }

    /**
     * Stamps with System.currentTimeMillis(), which keeps counting across reboots, so ordering by
     * this column stays meaningful over the saved history.
     */
    @Ignore
    public void updateLastSelectTime() {
        setLastSelectTime(System.currentTimeMillis());
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLon(double destinationLon) {
        this.destinationLon = destinationLon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastSelectTime(long lastSelectTime) {
        this.lastSelectTime = lastSelectTime;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public void setOriginLat(double originLat) {
        this.originLat = originLat;
    }

    public void setOriginLon(double originLon) {
        this.originLon = originLon;
    }

    /**
     * Equality covers every stored column, id and lastSelectTime included, so the same route saved
     * twice or re-stamped compares unequal. Double.compare is used so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    @Override
    @Ignore
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouteHistory that = (RouteHistory) o;
        return id == that.id && Double.compare(that.originLat, originLat) == 0 && Double.compare(that.originLon, originLon) == 0 && Double.compare(that.destinationLat, destinationLat) == 0 && Double.compare(that.destinationLon, destinationLon) == 0 && lastSelectTime == that.lastSelectTime && Objects.equals(originAddress, that.originAddress) && Objects.equals(destinationAddress, that.destinationAddress);
    }

    @Override
    @Ignore
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects share a hash; the doubles
        // are boxed, and Double.hashCode agrees with Double.compare on NaN and signed zero.
        return Objects.hash(id, originLat, originLon, originAddress, destinationLat, destinationLon, destinationAddress, lastSelectTime);
    }

    @Override
    @Ignore
    @NonNull
    public String toString() {
        // Addresses are wrapped in single quotes, so a null address prints as 'null'.
        return "RouteHistory{" +
                "id=" + id +
                ", originLat=" + originLat +
                ", originLon=" + originLon +
                ", originAddress='" + originAddress + '\'' +
                ", destinationLat=" + destinationLat +
                ", destinationLon=" + destinationLon +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", lastSelectTime=" + lastSelectTime +
                '}';
    }
}
