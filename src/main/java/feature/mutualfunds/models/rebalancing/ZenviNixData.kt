/*
 * Holds one rebalancing recommendation, filled from JSON through the Gson field names and
 * flattened into an Android Parcel so it can be passed between components. The Parcel constructor
 * and writeToParcel must visit the fields in the same order. Strings are written directly. Each
 * nullable number or nested object is preceded by an int flag, 0 for null and 1 for present. The
 * alternate-fund list is written as a count followed by each entry's own parcel form, and CREATOR
 * is what Android calls to rebuild instances.
 */
package feature.mutualfunds.models.rebalancing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * alternateFundDetails is the only property without a default value, so Kotlin callers must always
 * supply a list, even an empty one.
 */
data class ZenviNixData(
    @SerializedName("rebalance_id")
    val rebalanceId: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("action")
    val action: String?=null,
    @SerializedName("category")
    val category: String?=null,
    @SerializedName("from_fund_type")
    val fromFundType: String?=null,
    @SerializedName("current_invested_value")
    val currentInvestedValue: String?=null,
    @SerializedName("current_projected_value")
    val currentProjectedValue: Float?=null,
    @SerializedName("rebalanced_projected_value")
    val rebalancedProjectedValue: Float?=null,
    @SerializedName("alternate_fund_details")
    val alternateFundDetails:List<FundDetailsData>,
    @SerializedName("ten_year_expenses")
    val tenYearExpanses: String?=null,
    @SerializedName("plan_type")
    val planType: String?=null,
    @SerializedName("current_fund_details")
    val currentFundDetails: CurrentFundDetailsData?=null,
    @SerializedName("earn_additional_amount")
    val earnAdditionalAmount: Float?=null,
    @SerializedName("projected_year")
    val projectedYear: String?=null,
    @SerializedName("switch_fund_details")
    val switchFundDetails: SwitchFundDetailsData?=null,
    @SerializedName("to_plan_type")
    val toPlanType: String?=null,
    @SerializedName("commissions")
    val commissions: Float?=null,
    @SerializedName("left_amount")
    val leftAmount: Float?=null) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel emits them. For a flagged field, a
     * leading 0 yields null and no value is consumed; otherwise the next value is read, so the
     * ints 1 then 42 give id = 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        mutableListOf<FundDetailsData>().apply {
            // The count written before the list decides how many FundDetailsData entries are
            // rebuilt; a count of 0 leaves the list empty.
            repeat(parcel.readInt()) {
                add(FundDetailsData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else CurrentFundDetailsData.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SwitchFundDetailsData.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() },
        parcel.readInt().let { if (it == 0) null else parcel.readFloat() }
    )

    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor, or
     * every later read is shifted and decodes the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rebalanceId)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(action)
        out.writeString(category)
        out.writeString(fromFundType)
        out.writeString(currentInvestedValue)
        if (currentProjectedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(currentProjectedValue)
        }
        if (rebalancedProjectedValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(rebalancedProjectedValue)
        }
        // The size goes first so the reader knows how many entries follow, since the entries
        // themselves carry no terminator.
        out.writeInt(alternateFundDetails.size)
        for (fund in alternateFundDetails) {
            fund.writeToParcel(out, flags)
        }
        out.writeString(tenYearExpanses)
        out.writeString(planType)
        // Nested objects use the same presence flag as the numeric fields, then write their own
        // fields inline rather than through writeParcelable.
        if (currentFundDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            currentFundDetails.writeToParcel(out, flags)
        }
        if (earnAdditionalAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(earnAdditionalAmount)
        }
        out.writeString(projectedYear)
        if (switchFundDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            switchFundDetails.writeToParcel(out, flags)
        }
        out.writeString(toPlanType)
        if (commissions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(commissions)
        }
        if (leftAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(leftAmount)
        }
    }

    /**
     * Returns 0 because no special contents, such as file descriptors, are flagged for this
     * object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ZenviNixData> {
        override fun createFromParcel(parcel: Parcel): ZenviNixData {
            return ZenviNixData(parcel)
        }

        override fun newArray(size: Int): Array<ZenviNixData?> {
            return arrayOfNulls(size)
        }
    }
}
