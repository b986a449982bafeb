/*
 * Holds a heading, a sub-heading and a list of content items for SIP cancellation, read by Gson
 * and passed between Android components as a Parcelable. The parcel constructor must read values
 * in the same order that writeToParcel writes them: list marker, list size and items, heading,
 * then sub-heading.
 */
package com.raltanex.common.model.sip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SIPCancelData(
    @SerializedName("content")
    val content: List<Content>? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("sub_heading")
    val subHeading: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list; otherwise the size follows, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Content>(size)
            for (index in 0 until size) {
                // Content's own creator rebuilds each item, so it must read exactly the values
                // that its writeToParcel wrote.
                list.add(Content.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets the smart cast to non-null hold inside the else
        // branch.
        val content = content
        if (content == null) {
            parcel.writeInt(0)
        } else {
            // Marker 1 means a list follows, so an empty list writes 1 then size 0 and reads back
            // empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(heading)
        parcel.writeString(subHeading)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR object to rebuild single instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<SIPCancelData> {
        override fun createFromParcel(parcel: Parcel): SIPCancelData {
            return SIPCancelData(parcel)
        }

        override fun newArray(size: Int): Array<SIPCancelData?> {
            return arrayOfNulls(size)
        }
    }

}
