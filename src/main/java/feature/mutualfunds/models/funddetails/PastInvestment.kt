package feature.mutualfunds.models.funddetails

import rg.b_2

/** What an investment made at the graph's start date in the fund is worth now. */
data class PastInvestment(
    @b_2("fund_amount")
    val fundAmount: Double? = null,
)
