/*
 * Holds a Gson-mapped base amount and tick type, and implements Parcelable by hand so both fields
 * survive a Parcel round trip.
 */
package com.raltanex.common.indwidget.ralvitia.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PercentageTicking(
    @SerializedName("base_amt")
    val baseAmt: Double? = null,
    @SerializedName("tick_type")
    val tickType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    /**
     * A leading int flag marks whether baseAmt exists, because writeDouble cannot carry null; 2.5
     * writes 1 then 2.5, while null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(baseAmt==null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeDouble(baseAmt)
        }
        out.writeString(tickType)
    }

    class Creator : Parcelable.Creator<PercentageTicking> {
        /**
         * Reads in exactly the order writeToParcel wrote: flag, then the optional double, then
         * tickType.
         */
        override fun createFromParcel(parcel: Parcel): PercentageTicking {
            return PercentageTicking(
                if (parcel.readInt()!=0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PercentageTicking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PercentageTicking> = Creator()
    }
}
