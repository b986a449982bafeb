package fixeddeposit.models

import rg.b_2

/**
 * Both fields may be null, and a non-null list may be empty.
 */
data class InvestmentDetails(
    @b_2("heading")
    val heading: String?,
    @b_2("investment_data")
    val investmentData: List<InvestmentDataItem>?,
)
