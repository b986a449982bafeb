package feature.mutualfunds.models.explore.fund

import android.os.Parcelable
import feature.mutualfunds.models.explore.Projected
import feature.mutualfunds.models.explore.SipDetails
import feature.mutualfunds.models.explore.StpNavLinkData
import feature.mutualfunds.models.response.Scores
import kotlinx.parcelize.Parcelize
import rg.b_2

/**
 * One fund's details (funds/{schemeCode}): what the fund is (fundInfo), its costs, NAV, returns
 * over each period, scores, and the lumpsum (investNow) and SIP rules. The rebalancing screens
 * compare two of these; toFund turns one into a Fund.
 */
data class MutualFundDetails(
    @b_2("fundInfo")
    val fundInfo: FundInfo,
    @b_2("fundAddInfo")
    val fundAddInfo: FundAddInfo?,
    @b_2("investNow")
    val investNow: InvestNow?,
    @b_2("sipDetails")
    val sipDetails: SipDetails?,
    @b_2("nav")
    val nav: Nav,
    @b_2("projectedReturns")
    val projectedReturns: Projected?,
    @b_2("returns")
    val returns: ReturnDetails?,
    @b_2("scores")
    val scores: Scores?,
    @b_2("tagIRSensitivity")
    val tagIRSensitivity: String?,
) {
    data class FundInfo(
        @b_2("id")
        val id: Int,
        @b_2("name")
        val name: String,
        @b_2("mstarId")
        val mstarId: String?,
        @b_2("category")
        val category: String?,
        @b_2("categoryId")
        val categoryId: Int?,
        @b_2("fundType")
        val fundType: String?,
        @b_2("planType")
        val planType: String?,
        @b_2("inceptionDate")
        val inceptionDate: String?,
        @b_2("rating")
        val rating: Double?,
        @b_2("risk")
        val risk: String?,
        @b_2("takeCheque")
        val takeCheque: Boolean?,
        @b_2("purchaseDetails")
        val purchaseDetails: PurchaseDetails?,
        @b_2("stp_navlink")
        val stpNavlink: StpNavLinkData?,
    )

    /** Lumpsum purchase limits. */
    data class PurchaseDetails(
        @b_2("lumpsum")
        val lumpsum: Lumpsum?,
    ) {
        data class Lumpsum(
            @b_2("minimumInitial")
            val minimumInitial: Double?,
            @b_2("minimumInitialMultiple")
            val minimumInitialMultiple: Double?,
        )
    }

    data class FundAddInfo(
        @b_2("expenseRatio")
        val expenseRatio: Double?,
    )

    /** Present when the fund takes lumpsum investments now. */
    @Parcelize
    data class InvestNow(
        @b_2("purchaseAmountMultiplier")
        val purchaseAmountMultiplier: Double?,
        @b_2("maximumPurchaseAmount")
        val maximumPurchaseAmount: Double?,
    ) : Parcelable

    data class Nav(
        @b_2("nav")
        val nav: Double?,
        @b_2("date")
        val date: String?,
    )

    /** Returns in percent over each period; parcelled into the reason sheet's arguments. */
    @Parcelize
    data class ReturnDetails(
        @b_2("oneMonth")
        val oneMonth: Double?,
        @b_2("threeMonth")
        val threeMonth: Double?,
        @b_2("sixMonth")
        val sixMonth: Double?,
        @b_2("oneYear")
        val oneYear: Double?,
        @b_2("threeYear")
        val threeYear: Double?,
        @b_2("fiveYear")
        val fiveYear: Double?,
        @b_2("sinceInception")
        val sinceInception: Double?,
    ) : Parcelable
}
