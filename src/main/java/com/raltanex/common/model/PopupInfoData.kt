/*
 * Popup settings that Gson fills from JSON and that Android passes between components in a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: flag,
 * content, positive text, negative text.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupInfoData(
    @SerializedName("is_shown"          ) val isShown: Boolean? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("positive_btn_text") val positiveBtnTxt: String? = null,
    @SerializedName("negative_btn_text") val negativeBtnTxt: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable boolean value
        if (isShown == null) {
            // For null, only this one int is written, so the reader must not read a second int.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShown) 1 else 0)
        }
        parcel.writeString(content)
        parcel.writeString(positiveBtnTxt)
        parcel.writeString(negativeBtnTxt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PopupInfoData> {
        override fun createFromParcel(parcel: Parcel): PopupInfoData {
            // The first int is the presence flag, and 0 gives null. Otherwise the next int is the
            // value, so the written pair 1,0 is read back as false.
            return PopupInfoData(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PopupInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupInfoData> = Creator()
    }
}
