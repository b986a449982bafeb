/*
 * Gson-mapped holder for a single nullable toast_msg string, made Parcelable by hand.
 * writeToParcel writes only that string, and Creator reads it back in the same order.
 */
package com.raltanex.core.rest.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenericMessageModel(
    @SerializedName("toast_msg")
    var toastMsg: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toastMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GenericMessageModel> {
        override fun createFromParcel(parcel: Parcel): GenericMessageModel = GenericMessageModel(parcel.readString())
        override fun newArray(size: Int): Array<GenericMessageModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenericMessageModel> = Creator()
    }
}
