/*
 * Models one mutual fund holding read from JSON. InvestmentDetails wraps a single Fund, which
 * carries the holding's figures (units, value, gain, redeemable amounts), scheme metadata, an
 * optional switch suggestion, optional navigation link data and its past transactions. Gson maps
 * keys to fields through @SerializedName where the JSON key differs, and by property name
 * elsewhere. Only StpNavData is Parcelable, so it can travel alone in an Intent or Bundle.
 */
package feature.mutualfunds.models.funddetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON root must hold the holding under a "fund" key.
 */
data class InvestmentDetails (val fund: Fund) {
    /**
     * Nullable fields may be missing from the JSON. postInflationPercentage and taxation are typed
     * Any?, so Gson picks their runtime type from the JSON shape (for example Double or a map),
     * and callers must check that type before use.
     */
    data class Fund (
        @SerializedName("Advisor")
        val advisor: String,
        @SerializedName("Units")
        val units: Double,
        val currentGain: Double,
        val currentValue: Double,
        val dividendReceived: Double,
        val folioId: String,
        val fundDetails: FundDetails,
        val fundName: String,
        val gainPercentage: Double,
        val inflationAdjusted: Double?,
        val investedAmount: Double?,
        val investmentSource: Int,
        val investmentStatus: Int,
        @SerializedName("InvestPartInProgress")
        val investPartInProgress: Int,
        @SerializedName("is_redeemable")
        val isRedeemable: Boolean,
        val minRedeemUnits: Double,
        val nav: Double,
        val navDate: String,
        val notes: String,
        val postInflationPercentage: Any?,
        val qtyMultiplier: Double,
        @SerializedName("redeemable_amount")
        val redeemableAmount: Double,
        @SerializedName("redeemable_units")
        val redeemableUnits: Double,
        val schemeCode: String,
        val startDate: String?,
        val taxation: Any?,
        val transactionHistory: List<TransactionHistory>,
        val userPortfolioSummaryId: Int,
        val xirr: Double,
        val sip : Float? = null,
        @SerializedName("switch_action_required")
        val switchActionRequired: Boolean? = false,
        @SerializedName("switch_data")
        val switchData: SwitchData? = null,
        val flag : String?,
        @SerializedName("red_holdings")
        val redHoldings : Double?,
        @SerializedName("orange_holdings")
        val orangeHoldings : Double?,
        @SerializedName("green_holdings")
        val greenHoldings : Double?,
        @SerializedName("no_recommendation_holdings")
        val noRecommendationHoldings : Double?,
        @SerializedName("stp_navlink")
        val stpNavlink: StpNavData? = null
    ) {
        // Scheme metadata nested under fundDetails; only categoryId may be null.
        data class FundDetails (
            val amfiiCode: Int,
            val category: String,
            val categoryId: Int?,
            val fundType: String,
            val inceptionDate : String,
            val rating: Double,
            val risk: String,
            val strategy: String
        )

        // Every field is nullable with a null default, so a partial switch_data object still
        // parses.
        data class SwitchData(
            @SerializedName("switch_to_scheme_code")
            val switchToSchemeCode : String? = null,
            @SerializedName("earn_additional_amount")
            val earnAdditionalAmount : Float? = null,
            val title : String? = null,
            val subTitle : String? = null
        )

        // Labels and links for the STP action, each optional.
        @Parcelize
        data class StpNavData(
            @SerializedName("button_text")
            val buttonText : String? = null,
            @SerializedName("navlink")
            val navlink : String? = null,
            @SerializedName("navlink_2")
            val navlink2 : String? = null
        ) : Parcelable

        // One past transaction. investmentSource is a String here but an Int on Fund, so the two
        // values cannot be compared directly.
        data class TransactionHistory (
            @SerializedName("Units")
            val units: Double,
            val internalRefNum: String,
            val investmentAmount: Double,
            val investmentDate: String,
            val investmentId: Int,
            val investmentSource: String,
            val investmentStatus: Int,
            val transactionType: String
        )
    }
}
