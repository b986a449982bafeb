/*
 * Holds projected amounts for the current fund and the switch fund up to a given year. Gson fills
 * it from the JSON keys shown, and it travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same order: the year string, then for each
 * nullable Float an int flag, 0 for null and 1 for present, followed by the value only when it is
 * present.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProjectedEarningsData(

    @SerializedName("projected_till_year") val projectedTillYear: String? = null,
    @SerializedName("current_fund_projected_amount") val currentFundProjectedAmount: Float? = null,
    @SerializedName("switch_fund_projected_amount") val switchFundProjectedAmount: Float? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(projectedTillYear)
        if (currentFundProjectedAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(currentFundProjectedAmount)
        }
        if (switchFundProjectedAmount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(switchFundProjectedAmount)
        }
    }

    /**
     * It is named CREATOR so Android's Parcelable lookup can find it, and createFromParcel hands
     * the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<ProjectedEarningsData> {
        override fun createFromParcel(parcel: Parcel): ProjectedEarningsData {
            return ProjectedEarningsData(parcel)
        }

        override fun newArray(size: Int): Array<ProjectedEarningsData?> {
            return arrayOfNulls(size)
        }
    }
}
