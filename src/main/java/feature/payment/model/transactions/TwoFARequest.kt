package feature.payment.model.transactions

import rg.b_2

/**
 * basketId is non-null with no default, so it must always be given.
 */
data class TwoFARequest (
    @b_2("basket_id")
    val basketId: String
)
