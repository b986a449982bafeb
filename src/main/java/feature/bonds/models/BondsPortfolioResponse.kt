package feature.bonds.models

import com.google.gson.annotations.SerializedName

/**
 * The user's bond holdings: an overview of the whole portfolio and one entry per bond. Dates are
 * server date strings ("yyyy-MM-dd").
 */
data class BondsPortfolioResponse(
    val data: Data?,
    val status: String?
) {

    data class Data(
        val overview: Overview?,
        val bonds: List<Bond>?
    ) {

        data class Overview(
            @SerializedName("current_value")
            val currentValue: Double?,
            @SerializedName("invested_amount")
            val investedAmount: Double?,
            @SerializedName("net_gain")
            val netGain: Double?
        )

        data class Bond(
            val id: String,
            @SerializedName("company_name")
            val companyName: String?,
            val value: Double?,
            @SerializedName("coupon_rate")
            val couponRate: Double?,
            @SerializedName("maturity_date")
            val maturityDate: String?,
            val units: Double?,
            @SerializedName("credit_rating")
            val creditRating: String?,
            val score: Double?,
            @SerializedName("last_traded_on")
            val lastTradedOn: String?,
            val clickable: Clickable?
        )

        /** Whether the bond's detail opens on tap; description is shown when it does not. */
        data class Clickable(
            val status: Boolean?,
            val description: String?
        )
    }
}
