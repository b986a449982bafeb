/*
 * Carries one notification's title, body, navigation link, numeric type and two flags, and passes
 * them between Android components through Parcel. writeToParcel and CREATOR.createFromParcel must
 * use the same field order, because Parcel stores values by position and not by name. The order is
 * three strings, then a marker and value for type, then isSilent and showRatingPrompt as 0/1 ints.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable

data class FcmNotificationData(
        val title: String?,
        val body: String?,
        val navLink: String?,
        val type: Int?,
        val isSilent: Boolean = false,
        val showRatingPrompt: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FcmNotificationData> {
            override fun createFromParcel(parcel: Parcel) = FcmNotificationData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FcmNotificationData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(navLink)
        // type is written as a 0/1 presence marker, followed by the value only when one exists.
        // This keeps null apart from a real value of 0: null writes just 0, while 0 writes 1 then
        // 0, and the reader checks the marker before reading a second int.
        if (type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeInt(if (isSilent) 1 else 0)
        parcel.writeInt(if (showRatingPrompt) 1 else 0)
    }
}
