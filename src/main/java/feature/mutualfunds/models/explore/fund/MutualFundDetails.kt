/*
 * Describes the JSON of one fund's detail reply as Gson data classes: the outer class nests fund
 * identity, purchase limits, expense ratio, NAV and period returns as separate types. Only
 * InvestNow and ReturnDetails are Parcelable, so only those two can go into a Bundle on their own;
 * the outer class cannot. Gson fills fields by reflection, so the non-null types of fundInfo and
 * nav are not enforced when the reply lacks those keys.
 */
package feature.mutualfunds.models.explore.fund

import android.os.Parcelable
import feature.mutualfunds.models.explore.Projected
import feature.mutualfunds.models.explore.SipDetails
import feature.mutualfunds.models.explore.StpNavLinkData
import feature.mutualfunds.models.response.Scores
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One fund's details (funds/{schemeCode}): what the fund is (fundInfo), its costs, NAV, returns
 * over each period, scores, and the lumpsum (investNow) and SIP rules. The rebalancing screens
 * compare two of these; toFund turns one into a Fund.
 */
data class MutualFundDetails(
    @SerializedName("fundInfo")
    val fundInfo: FundInfo,
    @SerializedName("fundAddInfo")
    val fundAddInfo: FundAddInfo?,
    @SerializedName("investNow")
    val investNow: InvestNow?,
    @SerializedName("sipDetails")
    val sipDetails: SipDetails?,
    @SerializedName("nav")
    val nav: Nav,
    @SerializedName("projectedReturns")
    val projectedReturns: Projected?,
    @SerializedName("returns")
    val returns: ReturnDetails?,
    @SerializedName("scores")
    val scores: Scores?,
    @SerializedName("tagIRSensitivity")
    val tagIRSensitivity: String?,
) {
    /**
     * Identity and classification of the fund. id is the only non-nullable field, so Gson leaves
     * it 0 when the key is missing, while every other field stays null. The NAV-link key is
     * snake_case (stp_navlink), unlike the rest.
     */
    data class FundInfo(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("mstarId")
        val mstarId: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("categoryId")
        val categoryId: Int?,
        @SerializedName("fundType")
        val fundType: String?,
        @SerializedName("planType")
        val planType: String?,
        @SerializedName("inceptionDate")
        val inceptionDate: String?,
        @SerializedName("rating")
        val rating: Double?,
        @SerializedName("risk")
        val risk: String?,
        @SerializedName("takeCheque")
        val takeCheque: Boolean?,
        @SerializedName("purchaseDetails")
        val purchaseDetails: PurchaseDetails?,
        @SerializedName("stp_navlink")
        val stpNavlink: StpNavLinkData?,
    )

    /** Lumpsum purchase limits. */
    data class PurchaseDetails(
        @SerializedName("lumpsum")
        val lumpsum: Lumpsum?,
    ) {
        /**
         * Both limits are nullable Doubles, so an absent limit reads as null rather than 0, and
         * the caller picks the fallback.
         */
        data class Lumpsum(
            @SerializedName("minimumInitial")
            val minimumInitial: Double?,
            @SerializedName("minimumInitialMultiple")
            val minimumInitialMultiple: Double?,
        )
    }

    /**
     * Holds only the expense ratio. Since fundAddInfo is itself nullable, reading the ratio takes
     * two null checks.
     */
    data class FundAddInfo(
        @SerializedName("expenseRatio")
        val expenseRatio: Double?,
    )

    /** Present when the fund takes lumpsum investments now. */
    @Parcelize
    data class InvestNow(
        @SerializedName("purchaseAmountMultiplier")
        val purchaseAmountMultiplier: Double?,
        @SerializedName("maximumPurchaseAmount")
        val maximumPurchaseAmount: Double?,
    ) : Parcelable

    /**
     * Both values are nullable, even though nav on the outer class is not. The date is kept as the
     * reply's text and is not parsed here.
     */
    data class Nav(
        @SerializedName("nav")
        val nav: Double?,
        @SerializedName("date")
        val date: String?,
    )

    /** Returns in percent over each period; parcelled into the reason sheet's arguments. */
    @Parcelize
    data class ReturnDetails(
        @SerializedName("oneMonth")
        val oneMonth: Double?,
        @SerializedName("threeMonth")
        val threeMonth: Double?,
        @SerializedName("sixMonth")
        val sixMonth: Double?,
        @SerializedName("oneYear")
        val oneYear: Double?,
        @SerializedName("threeYear")
        val threeYear: Double?,
        @SerializedName("fiveYear")
        val fiveYear: Double?,
        @SerializedName("sinceInception")
        val sinceInception: Double?,
    ) : Parcelable
}
