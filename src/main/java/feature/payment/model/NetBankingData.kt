package feature.payment.model

import rg.b_2

/**
 * Every field is nullable with no default, so callers pass all three.
 */
data class NetBankingData(
    @b_2("basket_id") val basketId: Int?,
    @b_2("signed_url") val signedUrl: String?,
    @b_2("user_id") val userId: Int?
)
