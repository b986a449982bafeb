/*
 * Holds a feedback URL, a percentile and a show flag read from JSON, and makes them Parcelable.
 * Each nullable Int or Boolean is written as a presence int, 0 for null and 1 otherwise, followed
 * by its value only when present. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackBottomSheetConfigData(
    @SerializedName("feedbackUrl")
    val url: String?,
    @SerializedName("percentile")
    val percentile: Int?,
    @SerializedName("shouldShow")
    val shouldShow: Boolean?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt()   ,
        if (parcel.readInt()==0) null else parcel.readInt()!=0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        if (percentile==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1); parcel.writeInt(percentile)
        }

        if (shouldShow==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1); parcel.writeInt(if (shouldShow) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackBottomSheetConfigData> {
        override fun createFromParcel(parcel: Parcel): FeedbackBottomSheetConfigData {
            return FeedbackBottomSheetConfigData(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackBottomSheetConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
