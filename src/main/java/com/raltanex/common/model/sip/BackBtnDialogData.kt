/*
 * Carries a back-button dialog's text, its positive and negative button labels, and a navigation
 * link for the negative button. Gson reads it from JSON, and it is also a Parcelable so it can be
 * passed between Android components. writeToParcel and the CREATOR must handle the fields in the
 * same order, because a Parcel stores no field names.
 */
package com.raltanex.common.model.sip

import android.os.Parcel
import android.os.Parcelable
import com.raltanex.common.model.NavlinkData
import com.google.gson.annotations.SerializedName

data class BackBtnDialogData(
    @SerializedName("text")
    val text : String? = null,
    @SerializedName("positive_btn")
    val positiveBtn: String? = null,
    @SerializedName("negative_btn")
    val negativeBtn: String? = null,
    @SerializedName("negative_btn_navlink")
    val negativeBtnNavlink: NavlinkData? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(positiveBtn)
        parcel.writeString(negativeBtn)
        parcel.writeParcelable(negativeBtnNavlink, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackBtnDialogData> {
        /**
         * Reads the three strings back in the order they were written, then reads the link using
         * this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): BackBtnDialogData {
            return BackBtnDialogData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BackBtnDialogData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<BackBtnDialogData?> {
            return arrayOfNulls(size)
        }
    }
}
