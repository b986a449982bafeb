package feature.mutualfunds.models.explore

import android.os.Parcelable
import feature.mutualfunds.models.explore.fund.MutualFundDetails
import feature.mutualfunds.models.response.Scores
import kotlinx.parcelize.Parcelize

/**
 * One fund as the fund lists (search, explore by type, goals) carry it. The constructor order is the
 * one MutualFundDetails.toFund passes its unnamed arguments in. The sip and lumpsum amounts the user
 * enters and the chosen folio (gardaTo) are set on the screens that pick the fund.
 */
@Parcelize
data class Fund(
    val investNow: MutualFundDetails.InvestNow?,
    val sipDetails: SipDetails?,
    val aum: Double?,
    val lumpsumMinimum: Double?,
    val returns: Returns?,
    val category: String?,
    val categoryId: Int?,
    val expenseRatio: Double?,
    val fundType: String?,
    val id: Int,
    val inceptionDate: String?,
    val isNFO: Boolean?,
    val lumpsumAllowed: Boolean?,
    val sipAllowed: Boolean?,
    val takeInvestNow: Boolean,
    val minimumInitial: Double?,
    val minimumInitialMultiple: Double?,
    val mstarId: String?,
    val name: String,
    val nav: Double?,
    val planType: String?,
    val projectedReturns: Projected?,
    val sipMinimum: Double?,
    val rating: Double?,
    val trailingReturns: Returns?,
    val riskRating: String?,
    val scores: Scores?,
    val hasSipDetails: Boolean,
    val sipMinInstallmentAmount: Double,
    val sipMultiplierAmount: Double,
    val irSensitivityLevel: String?,
    val takeCheque: Boolean,
    val holdingCount: Int,
    val investedAmount: Double,
    val currentAmount: Double,
    val position: Int,
    val deeplink: String,
    val stpNavlink: StpNavLinkData?,
    val flag: String? = null,
    var gardaTo: String? = null,
    var sipAddedByUser: Double? = null,
    var lumpSumAddedByUser: Double? = null,
) : Parcelable {

    /** The fund's risk level, as the lists show it on the risk chip. */
    val risk: String?
        get() = riskRating
}
