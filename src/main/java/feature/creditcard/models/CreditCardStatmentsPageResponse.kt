package feature.creditcard.models

import rg.b_2

/**
 * Wraps the statements page payload; data stays null unless supplied.
 */
data class CreditCardStatmentsPageResponse(
    @b_2("data")
    val data: CreditCardStatmentsPageData? = null
)
