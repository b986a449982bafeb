/*
 * Models one order detail row that Gson fills from JSON and Android can send through a Parcel.
 * writeToParcel and Creator.createFromParcel must handle the seven properties in the same order,
 * because a Parcel is read back by position.
 */
package com.raltanex.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderInfoData(
    @SerializedName("field_name")
    val fieldName: String? = null,
    @SerializedName("field_value")
    val fieldValue: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("field_info")
    var fieldInfo: CommonInfoResponse.InfoContent? = null,
    @SerializedName("visibility")
    var isVisibility: Boolean? = null,
    @SerializedName("view_more_header")
    var viewMoreHeader: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(fieldValue)
        parcel.writeString(bgColor)
        parcel.writeString(textColor)
        // InfoContent is written as a Parcelable and read back with this class's class loader.
        parcel.writeParcelable(fieldInfo, flags)
        // A nullable Boolean is written as a presence flag followed by its value
        val visibility = isVisibility
        // Example: null writes 0; true writes 1, 1; false writes 1, 0.
        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visibility) 1 else 0)
        }
        parcel.writeString(viewMoreHeader)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderInfoData> {
        override fun createFromParcel(parcel: Parcel): OrderInfoData {
            // The visibility argument reads the value int only when its flag is nonzero.
            return OrderInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OrderInfoData::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderInfoData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfoData> = Creator()
    }
}
