package feature.bonds.models

import rg.b_2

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
            @b_2("current_value")
            val currentValue: Double?,
            @b_2("invested_amount")
            val investedAmount: Double?,
            @b_2("net_gain")
            val netGain: Double?
        )

        data class Bond(
            val id: String,
            @b_2("company_name")
            val companyName: String?,
            val value: Double?,
            @b_2("coupon_rate")
            val couponRate: Double?,
            @b_2("maturity_date")
            val maturityDate: String?,
            val units: Double?,
            @b_2("credit_rating")
            val creditRating: String?,
            val score: Double?,
            @b_2("last_traded_on")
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
