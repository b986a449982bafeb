/*
 * Holds a success flag and StockAppMastHeadMetaData, readable from JSON and passable between
 * Android components as a Parcelable. writeToParcel and Creator must read and write fields in the
 * same order.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import com.google.gson.annotations.SerializedName

data class BottomSheetGainsXirr(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("data")
    val data: StockAppMastHeadMetaData? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is written as a presence int (0 for null, 1 for present) followed by
        // its value. So null gives 0, and true gives 1 then 1.
        if (success == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (success) 1 else 0)
        }
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the nested data inline, so its own reader must consume exactly what it wrote
            // before any later field.
            data.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<BottomSheetGainsXirr> {
        override fun createFromParcel(src: Parcel): BottomSheetGainsXirr {
            // The arguments run left to right, so each presence int is read before its value, and
            // a 0 skips the value read. For example, the ints 1, 0, 0 give success=false and
            // data=null.
            return BottomSheetGainsXirr(
                if (src.readInt() == 0) null else src.readInt() != 0,
                if (src.readInt() == 0) null else StockAppMastHeadMetaData.CREATOR.createFromParcel(
                    src
                )
            )
        }

        override fun newArray(size: Int): Array<BottomSheetGainsXirr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetGainsXirr> = Creator()
    }
}
