/*
 * Holds nullable navigation targets for Android, iOS and web, and parcels them as three strings.
 * createFromParcel must read in the same order that writeToParcel writes (android, ios, web),
 * because swapping either side would silently mix up the platforms.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NavlinkData(
    @SerializedName("android")
    val android: String?,
    @SerializedName("ios")
    val ios: String?,
    @SerializedName("web")
    val web: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NavlinkData> {
        override fun createFromParcel(parcel: Parcel): NavlinkData {
            return NavlinkData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NavlinkData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so an absent link comes back as null.
        dest.writeString(android)
        dest.writeString(ios)
        dest.writeString(web)
    }

    override fun describeContents(): Int {
        return 0
    }
}
