/*
 * Models the JSON of a single bond's detail response: a top-level wrapper holds a status string
 * and a nested Data record, whose properties map the snake_case keys through Gson's SerializedName
 * annotations. Every property is nullable, so absent keys become null rather than failing. Data
 * also groups the issuer details, per-field description text and investment amount limits into
 * small nested records. Two helper methods on Data turn the maturity timestamp and the tenure
 * value into month-based display strings by passing a month count to getRoundedMonths.
 */
package feature.bonds.models

import formatting.getRoundedMonths
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import com.google.gson.annotations.SerializedName

/**
 * Both status and data are nullable, so callers must check data before reading any bond property.
 */
data class BondDetailResponse(
    val data: Data?,
    val status: String?
) {
    /**
     * Timestamps such as issueDate, maturityDate and nextPaymentOn are kept as Double values
     * rather than dates. The similarBonds list reuses the Bond type from BondCategoryListResponse.
     */
    data class Data(
        @SerializedName("bond_code")
        val bondCode: String?,
        @SerializedName("bse_group")
        val bseGroup: String?,
        @SerializedName("bse_listing_date")
        val bseListingDate: String?,
        @SerializedName("bse_symbol")
        val bseSymbol: String?,
        @SerializedName("call_option")
        val callOption: String?,
        val categories: List<String?>?,
        @SerializedName("company_info")
        val companyInfo: CompanyInfo?,
        @SerializedName("company_name")
        val companyName: String?,
        val coupon: Double?,
        @SerializedName("coupon_structure")
        val couponStructure: String?,
        val created: Double?,
        @SerializedName("credit_rating")
        val creditRating: String?,
        @SerializedName("current_price")
        val currentPrice: Double?,
        @SerializedName("current_ytm")
        val currentYtm: Double?,
        val description: String?,
        @SerializedName("display_calculator")
        val displayCalculator: Boolean?,
        @SerializedName("display_name")
        val displayName: String?,
        @SerializedName("face_value")
        val faceValue: Double?,
        @SerializedName("field_description")
        val fieldDescription: FieldDescription?,
        @SerializedName("first_payout_on")
        val firstPayoutOn: Double?,
        val frequency: String?,
        val id: Int?,
        @SerializedName("is_reviewed")
        val isReviewed: Boolean?,
        val isin: String?,
        @SerializedName("issue_date")
        val issueDate: Double?,
        @SerializedName("issue_price")
        val issuePrice: Double?,
        @SerializedName("issue_size")
        val issueSize: Double?,
        @SerializedName("last_traded_on")
        val lastTradedOn: Double?,
        @SerializedName("maturity_amount")
        val maturityAmount: Double?,
        @SerializedName("maturity_date")
        val maturityDate: Double?,
        val name: String?,
        @SerializedName("nature_of_bond")
        val natureOfBond: String?,
        @SerializedName("next_payment_on")
        val nextPaymentOn: Double?,
        @SerializedName("nse_listing_date")
        val nseListingDate: Double?,
        @SerializedName("nse_series")
        val nseSeries: String?,
        @SerializedName("nse_symbol")
        val nseSymbol: String?,
        @SerializedName("paid_up_value")
        val paidUpValue: String?,
        @SerializedName("parent_company")
        val parentCompany: String?,
        @SerializedName("parent_isin")
        val parentIsin: String?,
        @SerializedName("put_option")
        val putOption: String?,
        @SerializedName("rated_as_on")
        val ratedAsOn: Double?,
        @SerializedName("rating_agency")
        val ratingAgency: String?,
        val score: Double?,
        val series: Any?,
        @SerializedName("similar_bonds")
        val similarBonds: List<BondCategoryListResponse.Data.Bond>?,
        val tenure: Double?,
        @SerializedName("total_securities")
        val totalSecurities: String?,
        @SerializedName("investment_details")
        val investmentDetails: InvestmentDetails?,
        val updated: Double?
    ) {
        // The companyCode and symbol properties are typed Any, so their JSON shape is not fixed by
        // this model.
        data class CompanyInfo(
            val cin: String?,
            @SerializedName("company_code")
            val companyCode: Any?,
            val name: String?,
            val symbol: Any?,
            @SerializedName("total_bond_issued")
            val totalBondIssued: Int?
        )

        // Each property holds text for the Data field of the same name. timeTillMaturity pairs
        // with getTimeTillMaturity, not with a stored field.
        data class FieldDescription(
            val coupon: String?,
            @SerializedName("coupon_structure")
            val couponStructure: String?,
            val frequency: String?,
            @SerializedName("issue_date")
            val issueDate: String?,
            @SerializedName("maturity_date")
            val maturityDate: String?,
            @SerializedName("nature_of_bond")
            val natureOfBond: String?,
            @SerializedName("next_payment_on")
            val nextPaymentOn: String?,
            @SerializedName("time_till_maturity")
            val timeTillMaturity: String?
        )

        // Holds the maximum, minimum and step amounts as Doubles; any of them may be null.
        data class InvestmentDetails(
            @SerializedName("maximum_amount")
            val maximumAmount: Double?,
            @SerializedName("minimum_amount")
            val minimumAmount: Double?,
            @SerializedName("step_amount")
            val stepAmount: Double?
        )

        // Gives "NA" when maturityDate is null and "Matured" when it is not in the future.
        // Otherwise it converts the gap to whole days and then to 30-day months. Example: maturity
        // 90 days ahead gives 90 days, then 3, then getRoundedMonths(3).
        fun getTimeTillMaturity(): String {
            return if (maturityDate != null) {
                // maturityDate is in seconds
                val differenceInMonth = (maturityDate * 1000L).toLong() - System.currentTimeMillis()
                // A difference of exactly zero falls into the "Matured" branch.
                return if (differenceInMonth > 0) {
                    // toDays drops partial days and the Long division truncates, so 59 days
                    // becomes 1 month, not 2.
                    getRoundedMonths((TimeUnit.MILLISECONDS.toDays(differenceInMonth) / 30).toInt())
                } else {
                    "Matured"
                }
            } else {
                "NA"
            }
        }

        // Returns null, not "NA", when tenure is missing, so callers handle the two helpers' empty
        // cases differently.
        fun getFormattedTenure(): String? {
            return tenure?.let {
                // This rounds instead of truncating, unlike getTimeTillMaturity. A tenure of 45
                // gives 1.5, which rounds to 2, while 44 gives about 1.47, which rounds to 1.
                getRoundedMonths((it / 30).roundToInt())
            }
        }
    }
}
