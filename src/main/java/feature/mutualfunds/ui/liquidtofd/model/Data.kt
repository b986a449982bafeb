/*
 * Carries the liquid-fund-to-FD screen payload, which Gson fills from snake_case JSON keys, and
 * makes it Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor form one format: every field is written and read in the same fixed order, nested
 * Parcelable types write their own contents inline, and nullable non-string values carry a
 * presence flag. Any field that is added or moved must change on both sides at the same position,
 * or every later field is read misaligned.
 */
package feature.mutualfunds.ui.liquidtofd.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    val heading: Heading?,
    val banner: String?,
    @SerializedName("liquid_fund")
    val liquidFund: Fund?,
    @SerializedName("fixed_deposit")
    val fixedDeposit: Fund?,
    @SerializedName("projected_earnings")
    val projectedEarnings: ProjectedEarnings?,
    @SerializedName("liquid_fund_details")
    val liquidFundDetails: LiquidFundDetails?,
    @SerializedName("why_invest")
    val whyInvest: List<WhyInvest>?,
    @SerializedName("fund_rates")
    val fundRates: String?,
    @SerializedName("fd_rates")
    val fdRates: String?,
    @SerializedName("portfolio_id")
    val portfolioID: Long?,
    @SerializedName("fund_id")
    val fundID: String?,
    val cta: Cta?
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Heading.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Fund.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Fund.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ProjectedEarnings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LiquidFundDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            // whyInvest is stored as flag, count, then items: two entries write 1, 2, item, item,
            // while an empty list writes 1, 0 and reads back as an empty list rather than null.
            val size = parcel.readInt()
            val list = ArrayList<WhyInvest>(size)
            for (index in 0 until size) {
                list.add(WhyInvest.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Cta.CREATOR.createFromParcel(parcel)
    )

    /**
     * Mirrors the constructor's read order exactly: heading, banner, liquidFund, fixedDeposit,
     * projectedEarnings, liquidFundDetails, whyInvest, fundRates, fdRates, portfolioID, fundID,
     * cta.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (heading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            heading.writeToParcel(parcel, flags)
        }
        // Strings take no separate flag because Parcel.writeString records null itself and
        // readString returns it.
        parcel.writeString(banner)
        if (liquidFund == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liquidFund.writeToParcel(parcel, flags)
        }
        if (fixedDeposit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fixedDeposit.writeToParcel(parcel, flags)
        }
        if (projectedEarnings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            projectedEarnings.writeToParcel(parcel, flags)
        }
        if (liquidFundDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            liquidFundDetails.writeToParcel(parcel, flags)
        }
        if (whyInvest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(whyInvest.size)
            for (item in whyInvest) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(fundRates)
        parcel.writeString(fdRates)
        // writeLong has no null form, so the Long gets its own flag; when the flag is 1, the
        // reader calls readLong to restore the value.
        if (portfolioID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(portfolioID)
        }
        parcel.writeString(fundID)
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the Parcelable CREATOR field to rebuild Data; newArray
     * only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
