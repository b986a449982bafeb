/*
 * Gson model for a message with an optional id and sub-messages, also sent as a Parcelable.
 */
package com.raltanex.common.model.sip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("sub_message")
    val subMessage: List<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no null long, so a flag goes first: an id of 42 is written as 1 and then 42,
        // while a null id is written as a single 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } ?: parcel.writeInt(0)

        parcel.writeString(message)
        parcel.writeStringList(subMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            // A zero flag gives a null id without reading a long, and the fields must be read in
            // the same order they were written.
            return Content(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
