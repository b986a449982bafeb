package feature.creditcard.models

import rg.b_2

/**
 * Wraps the rewards page payload; data stays null unless supplied.
 */
data class CreditCardRewardsPageResponse(
    @b_2("data")
    val data: CreditCardRewardsPageData? = null
)
