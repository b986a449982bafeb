/*
 * Holds projected expenses and commission for the current fund and the switch fund up to a given
 * year. Gson fills it from JSON, and it moves between Android components as a Parcelable. The
 * Parcel constructor reads in exactly the order writeToParcel writes: the year string, then four
 * flag-and-value pairs for current expenses, current commission, switch expenses and switch
 * commission.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProjectedExpansesData(
    @SerializedName("projected_till_year") val projectedTillYear: String? = null,
    @SerializedName("current_fund_projected_expenses") val currentFundProjectedExpanses: Float? = null,
    @SerializedName("current_fund_projected_commission") val currentFundProjectedCommission: Float? = null,
    @SerializedName("switch_fund_projected_expenses") val switchFundProjectedExpanses: Float? = null,
    @SerializedName("switch_fund_projected_commission") val switchFundProjectedCommission: Float? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(projectedTillYear)
        // Example: with current expenses 12.5 and current commission null, the parcel gets 1 and
        // 12.5, then 0 with no float, so each null takes one int.
        if (currentFundProjectedExpanses == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(currentFundProjectedExpanses)
        }
        if (currentFundProjectedCommission == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(currentFundProjectedCommission)
        }
        if (switchFundProjectedExpanses == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(switchFundProjectedExpanses)
        }
        if (switchFundProjectedCommission == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(switchFundProjectedCommission)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProjectedExpansesData> {
        override fun createFromParcel(parcel: Parcel): ProjectedExpansesData {
            return ProjectedExpansesData(parcel)
        }

        override fun newArray(size: Int): Array<ProjectedExpansesData?> {
            return arrayOfNulls(size)
        }
    }
}
