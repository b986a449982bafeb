/*
 * Parcels a rewards action made of type, label and eventName strings plus a nested
 * RewardsPrimaryRequest, all flattened into one parcel in a fixed order.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardsPrimaryResponse(
    val type: String?,
    val label: String?,
    val eventName: String?,
    val request: RewardsPrimaryRequest
) : Parcelable {
    /**
     * The write order is type, label, eventName, then the request's flag and link.
     * createFromParcel reads the same sequence, so reordering either side shifts every later
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(label)
        dest.writeString(eventName)
        request.writeToParcel(dest, flags)
    }
    override fun describeContents() = 0
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardsPrimaryResponse> =
            object : Parcelable.Creator<RewardsPrimaryResponse> {
                // The nested request is rebuilt through its CREATOR directly from the same parcel,
                // so request is never null after reading.
                override fun createFromParcel(parcel: Parcel) = RewardsPrimaryResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    RewardsPrimaryRequest.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int) = arrayOfNulls<RewardsPrimaryResponse>(size)
            }
    }
}
