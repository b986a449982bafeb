package feature.bonds.models

import formatting.getRoundedMonths
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import rg.b_2

data class BondDetailResponse(
    val data: Data?,
    val status: String?
) {
    data class Data(
        @b_2("bond_code")
        val bondCode: String?,
        @b_2("bse_group")
        val bseGroup: String?,
        @b_2("bse_listing_date")
        val bseListingDate: String?,
        @b_2("bse_symbol")
        val bseSymbol: String?,
        @b_2("call_option")
        val callOption: String?,
        val categories: List<String?>?,
        @b_2("company_info")
        val companyInfo: CompanyInfo?,
        @b_2("company_name")
        val companyName: String?,
        val coupon: Double?,
        @b_2("coupon_structure")
        val couponStructure: String?,
        val created: Double?,
        @b_2("credit_rating")
        val creditRating: String?,
        @b_2("current_price")
        val currentPrice: Double?,
        @b_2("current_ytm")
        val currentYtm: Double?,
        val description: String?,
        @b_2("display_calculator")
        val displayCalculator: Boolean?,
        @b_2("display_name")
        val displayName: String?,
        @b_2("face_value")
        val faceValue: Double?,
        @b_2("field_description")
        val fieldDescription: FieldDescription?,
        @b_2("first_payout_on")
        val firstPayoutOn: Double?,
        val frequency: String?,
        val id: Int?,
        @b_2("is_reviewed")
        val isReviewed: Boolean?,
        val isin: String?,
        @b_2("issue_date")
        val issueDate: Double?,
        @b_2("issue_price")
        val issuePrice: Double?,
        @b_2("issue_size")
        val issueSize: Double?,
        @b_2("last_traded_on")
        val lastTradedOn: Double?,
        @b_2("maturity_amount")
        val maturityAmount: Double?,
        @b_2("maturity_date")
        val maturityDate: Double?,
        val name: String?,
        @b_2("nature_of_bond")
        val natureOfBond: String?,
        @b_2("next_payment_on")
        val nextPaymentOn: Double?,
        @b_2("nse_listing_date")
        val nseListingDate: Double?,
        @b_2("nse_series")
        val nseSeries: String?,
        @b_2("nse_symbol")
        val nseSymbol: String?,
        @b_2("paid_up_value")
        val paidUpValue: String?,
        @b_2("parent_company")
        val parentCompany: String?,
        @b_2("parent_isin")
        val parentIsin: String?,
        @b_2("put_option")
        val putOption: String?,
        @b_2("rated_as_on")
        val ratedAsOn: Double?,
        @b_2("rating_agency")
        val ratingAgency: String?,
        val score: Double?,
        val series: Any?,
        @b_2("similar_bonds")
        val similarBonds: List<BondCategoryListResponse.Data.Bond>?,
        val tenure: Double?,
        @b_2("total_securities")
        val totalSecurities: String?,
        @b_2("investment_details")
        val investmentDetails: InvestmentDetails?,
        val updated: Double?
    ) {
        data class CompanyInfo(
            val cin: String?,
            @b_2("company_code")
            val companyCode: Any?,
            val name: String?,
            val symbol: Any?,
            @b_2("total_bond_issued")
            val totalBondIssued: Int?
        )

        data class FieldDescription(
            val coupon: String?,
            @b_2("coupon_structure")
            val couponStructure: String?,
            val frequency: String?,
            @b_2("issue_date")
            val issueDate: String?,
            @b_2("maturity_date")
            val maturityDate: String?,
            @b_2("nature_of_bond")
            val natureOfBond: String?,
            @b_2("next_payment_on")
            val nextPaymentOn: String?,
            @b_2("time_till_maturity")
            val timeTillMaturity: String?
        )

        data class InvestmentDetails(
            @b_2("maximum_amount")
            val maximumAmount: Double?,
            @b_2("minimum_amount")
            val minimumAmount: Double?,
            @b_2("step_amount")
            val stepAmount: Double?
        )

        // Returns "NA" when no maturity date is present and "Matured" once that date has been
        // reached. The result depends on the current clock, so it changes between calls.
        fun getTimeTillMaturity(): String {
            return if (maturityDate != null) {
                // maturityDate is in seconds
                val differenceInMonth = (maturityDate * 1000L).toLong() - System.currentTimeMillis()
                // Despite its name, differenceInMonth holds milliseconds until maturity, because
                // maturityDate is converted from seconds. A difference of zero or less counts as
                // matured.
                return if (differenceInMonth > 0) {
                    // A month is taken as a flat 30 days, and both divisions truncate. For
                    // example, 95 days 23 hours becomes 95 days, which becomes 3 months.
                    getRoundedMonths((TimeUnit.MILLISECONDS.toDays(differenceInMonth) / 30).toInt())
                } else {
                    "Matured"
                }
            } else {
                "NA"
            }
        }

        // Unlike getTimeTillMaturity, this can return null, so callers must handle a missing
        // tenure themselves.
        fun getFormattedTenure(): String? {
            return tenure?.let {
                // Tenure is treated as a count of days. For example, 365 / 30 = 12.17 before
                // rounding. A null tenure yields null instead of a text fallback.
                getRoundedMonths((it / 30).roundToInt())
            }
        }
    }
}
