/*
 * Carries a looked-up phone number's details, with optional map coordinates, between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order, because the parcel stores values without names. CREATOR exposes the creator under the
 * static name the framework looks for.
 */
package com.dorvivia.developer.caller.enity

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

data class NumberInfo(
    val name: String?,
    val iso: String,
    val number: String,
    val location: String,
    val type: String,
    val carrier: String,
    val position: LatLng? = null,
    val countryPosition: LatLngBounds? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order; a new field has to go in at the same position in
     * both this method and createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            writeString(iso)
            writeString(number)
            writeString(location)
            writeString(type)
            writeString(carrier)
            // A null position or countryPosition written here comes back as null from
            // readParcelable.
            writeParcelable(position, flags)
            writeParcelable(countryPosition, flags)
        }
    }

    class Creator : Parcelable.Creator<NumberInfo> {
        override fun createFromParcel(parcel: Parcel): NumberInfo {
            // Only name may come back null; a null read for any of the other five strings throws
            // through !!.
            return NumberInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(NumberInfo::class.java.classLoader),
                parcel.readParcelable(NumberInfo::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<NumberInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NumberInfo> = Creator()
    }
}
