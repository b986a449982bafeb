/*
 * Holds one fund's switch and projection figures deserialized by Gson and makes them Parcelable so
 * they can be passed between Android components. writeToParcel writes the eleven fields in
 * declaration order, and CREATOR reads them back in that same order. Each numeric field is written
 * as an Int presence flag, with the value following only when it is non-null. The three String
 * fields go through writeString and readString, which carry null themselves.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchFundDetailsData(
    @SerializedName("id"                       ) val id                       : Int?    = null,
    @SerializedName("switch_fund_name"         ) val switchFundName           : String? = null,
    @SerializedName("fund_type"                ) val fundType                 : String? = null,
    @SerializedName("switch_lumpsum"           ) val switchLumpSum            : Float?  = null,
    @SerializedName("rating"                   ) val rating                   : Float?  = null,
    @SerializedName("ten_year_expenses"        ) val tenYearExpanses          : Float?  = null,
    @SerializedName("plan_type"                ) val planType                 : String? = null,
    @SerializedName("left_amount_projected"    ) val leftAmountProjected      : Float?  = null,
    @SerializedName("sip"                      ) val sip                      : Float?  = null,
    @SerializedName("rebalance_projected_amount") val rebalanceProjectedAmount: Float?  = null,
    @SerializedName("switch_units"             ) val switchUnits              : Double? = null
):Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SwitchFundDetailsData> = object : Parcelable.Creator<SwitchFundDetailsData> {
            // This is a positional constructor call, so the argument order must match both the
            // constructor and writeToParcel. For example, a null id is read as flag 0 with no Int
            // after it, so the next read is already switchFundName's string.
            override fun createFromParcel(parcel: Parcel) =
                SwitchFundDetailsData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                    )
            override fun newArray(size: Int): Array<SwitchFundDetailsData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag-then-value pair keeps null apart from a real zero: an id of 0 is written as 1,
        // 0, while a null id is written as 0 alone.
        if (id == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeInt(id)}
        // There is no flag here because writeString records null itself, matching the bare
        // readString on the read side.
        dest.writeString(switchFundName)
        dest.writeString(fundType)
        if (switchLumpSum == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(switchLumpSum)}
        if (rating == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(rating)}
        if (tenYearExpanses == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(tenYearExpanses)}
        dest.writeString(planType)
        if (leftAmountProjected == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(leftAmountProjected)}
        if (sip == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(sip)}
        if (rebalanceProjectedAmount == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeFloat(rebalanceProjectedAmount)}
        // switchUnits is the only Double, so both sides use the Double calls for it; a Float call
        // on either side would misread its bytes.
        if (switchUnits == null){dest.writeInt(0)}else{dest.writeInt(1);dest.writeDouble(switchUnits)}
    }

}
