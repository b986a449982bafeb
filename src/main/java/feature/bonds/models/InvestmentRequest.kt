package feature.bonds.models

import rg.b_2

/**
 * All three fields are nullable, so nothing here requires them to be set.
 */
data class InvestmentRequest(
    val amount: Double?,
    @b_2("instrument_name")
    val instrumentName: String?,
    @b_2("transaction_type")
    val transactionType: String?
)
