/*
 * Holds a heading and an optional list of Conditions and parcels them as a string followed by the
 * list. The list layout is a presence int, then a count, then each Conditions written by its own
 * writeToParcel. createFromParcel reads the same sequence, so both sides must change together.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FriendReferConditions(
        @SerializedName("heading")
        var heading: String?,
        val items: List<Conditions>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FriendReferConditions> {
            override fun createFromParcel(parcel: Parcel): FriendReferConditions {
                return FriendReferConditions(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // Reached only when the marker is nonzero. An empty list comes back as
                            // an empty ArrayList, not null: marker 1 with size 0 yields [].
                            val size = parcel.readInt()
                            val list = ArrayList<Conditions>(size)
                            // Each Conditions.CREATOR call must consume exactly the bytes its
                            // writeToParcel wrote; otherwise every later item and field is
                            // misread.
                            for (index in 0 until size) {
                                list.add(Conditions.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                )
            }

            override fun newArray(size: Int): Array<FriendReferConditions?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        items?.let {
            // presence marker, then size, then each item without a per-item marker
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }
}
