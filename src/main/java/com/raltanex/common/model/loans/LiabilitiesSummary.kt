/*
 * Defines the liabilities summary model with its nested Data, PrePayment and Category types, plus
 * string labels for credit score bands. The extension function reads Data.userCreditScore and maps
 * it to one of those labels, or to "NA" when the score is exactly zero. PrePayment becomes
 * Parcelable through Parcelize. Three Data fields take their JSON names from Gson SerializedName
 * and have null defaults in the constructor.
 */
package com.raltanex.common.model.loans

import android.os.Parcelable
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

const val CREDIT_SCORE_POOR = "Poor"
const val CREDIT_SCORE_VERY_POOR = "Very Poor"
const val CREDIT_SCORE_AVERAGE = "Average"
const val CREDIT_SCORE_GOOD = "Good"
const val CREDIT_SCORE_EXCELLENT = "Excellent"

/**
 * Truncates the score with toInt before matching, so 449.9 becomes 449 and reads Very Poor, and
 * 725.6 becomes 725 and reads Good. The when takes the first range that matches, so exactly 450
 * lands in Very Poor rather than Poor, and anything from 800 up falls through to Excellent.
 */
fun LiabilitiesSummary.Data.showCreditStatusFromScore(): String {
    // Exactly 0.0 counts as no score and is checked before the ranges, which would otherwise place
    // it in Very Poor.
    if (userCreditScore == 0.0) return "NA"
    return when (userCreditScore.toInt()) {
        in 0..450 -> CREDIT_SCORE_VERY_POOR
        in 450 until 600 -> CREDIT_SCORE_POOR
        in 600 until 700 -> CREDIT_SCORE_AVERAGE
        in 700 until 800 -> CREDIT_SCORE_GOOD
        else -> CREDIT_SCORE_EXCELLENT
    }
}

data class LiabilitiesSummary(

  val data: Data?,

  val status: Int?

) {

  data class Data(

    var advisory: List<LoanCreditCardData>?,

    var dashboardProposals: List<ProposalData>?,

    var reduceEmiProposals: List<ReduceEmiProposalData>?,

    val bureauLogo: BureauLogo?,

    val category: List<Category?>?,

    val creditCards: List<LoanCreditCardData>?,

    val creditScoreDiff: Double?,

    val crifReport: Int?,

    val lastUpdatedOn: String?,

    val liabilities: Double?,

    val loans: List<LoanCreditCardData>?,

    val prepaymentTotal: PrePayment?,

    val refinanceTotal: RefinanceTotal?,

    val reportedFrom: String?,

    val rmName: String?,

    val totalAccounts: Int,

    val totalCreditBalance: Double?,

    val totalCreditCardActive: Int,

    val totalCreditScore: Int,

    val totalLoanActive: Int,

    val totalLoanBalance: Double?,

    val userCreditScore: Double,

    val totalHomeLoanBalance: Double?,

    val advisorySummary: AdvisorySummary?,

    val proposals: List<Proposals?>?,

    val creditScoreDiffApplicable: Boolean?,

    @SerializedName("refresh_heading")
    val refreshHeading: IndTextData? = null,

    @SerializedName("refresh_subheading")
    val refreshSubheading: IndTextData? = null,

    @SerializedName("refresh_button")
    val refreshButton: CtaDetails? = null

  ) {

    @Parcelize
    data class PrePayment(

      val tenureSaved: Int?,

      val totalInterestSaved: Double?,

      val type: String?,

      val originalTenure: Int?,

      val prepayTenure: Int?,

      val totalOriginalInterestPaid: Double?,

      val totalPrepayInterestPaid: Double?,

      val totalPrepayAmount: Double?

    ) : Parcelable

    data class Category(

      val badge: Any?,

      val icon: String?,

      val name: String?,

      val navLink: String?

    )

  }

}
