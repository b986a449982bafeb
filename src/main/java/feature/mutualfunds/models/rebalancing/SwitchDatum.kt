/*
 * Hand-written Parcelable for one rebalancing switch: writeToParcel emits the fields in
 * declaration order, and CREATOR.createFromParcel rebuilds them by passing reads positionally to
 * the constructor. Strings go straight through writeString, nullable Floats and the Double through
 * a 0/1 presence flag, and the nested CurrentFundDetailsData through its own writeToParcel and
 * CREATOR. Adding, removing or reordering a field needs the same change in both methods, or every
 * later read is shifted.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The switch a rebalancing suggestion proposes: the fund switched from and to, their plan types,
 * the projected values before and after, and the SIP that moves with it.
 */
data class SwitchDatum(
    @SerializedName("current_fund_name") val currentFundName: String? = null,
    @SerializedName("switch_fund_name") val switchFundName: String? = null,
    @SerializedName("switch_fund_id") val switchFundID: String? = null,
    @SerializedName("previous_plan_type") val previousPlanType: String? = null,
    @SerializedName("switch_to_plan_type") val switchToPlanType: String? = null,
    @SerializedName("current_projected_value") val currentProjectedValue: Float? = null,
    @SerializedName("rebalanced_projected_value") val rebalancedProjectedValue: Float? = null,
    @SerializedName("sip_amount") val sipAmount: Float? = null,
    @SerializedName("from_folio_no") val fromFolioNumber: String? = null,
    @SerializedName("current_fund_details") val currentFundDetails: CurrentFundDetailsData? = null,
    @SerializedName("switch_lumpsum") val switchLumpsum: Float? = null,
    @SerializedName("commissions") val commissions: Float? = null,
    @SerializedName("earn_additional_amount") val earnAdditionalAmount: Float? = null,
    @SerializedName("current_fund_id") val currentFundId: String? = null,
    @SerializedName("switch_units") val switchUnits: Double? = null,
) : Parcelable {
    /**
     * No file descriptors are parcelled, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers and the nested details are written behind an int flag (0 for null, 1 for
     * present); createFromParcel reads back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null itself, so the string fields need no presence flag.
        parcel.writeString(currentFundName)
        parcel.writeString(switchFundName)
        parcel.writeString(switchFundID)
        parcel.writeString(previousPlanType)
        parcel.writeString(switchToPlanType)
        writeFloat(parcel, currentProjectedValue)
        writeFloat(parcel, rebalancedProjectedValue)
        writeFloat(parcel, sipAmount)
        parcel.writeString(fromFolioNumber)
        if (currentFundDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, so no class name is stored and the
            // reader must call CurrentFundDetailsData.CREATOR directly.
            currentFundDetails.writeToParcel(parcel, flags)
        }
        writeFloat(parcel, switchLumpsum)
        writeFloat(parcel, commissions)
        writeFloat(parcel, earnAdditionalAmount)
        parcel.writeString(currentFundId)
        // switchUnits is a Double, so it cannot use writeFloat and gets its own flag and
        // writeDouble.
        if (switchUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(switchUnits)
        }
    }

    /**
     * Example: null writes only the int 0, while 12.5f writes 1 and then 12.5, so the reader
     * checks the flag before reading a float.
     */
    private fun writeFloat(parcel: Parcel, value: Float?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(value)
        }
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field Android looks up to unparcel
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<SwitchDatum> {
        override fun createFromParcel(parcel: Parcel): SwitchDatum {
            // Arguments are evaluated left to right, so each readInt consumes a flag just before
            // the value it guards. Their order must match the constructor's parameter order and
            // writeToParcel.
            return SwitchDatum(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CurrentFundDetailsData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SwitchDatum?> {
            return arrayOfNulls(size)
        }
    }
}
