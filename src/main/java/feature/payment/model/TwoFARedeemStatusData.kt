package feature.payment.model

import rg.b_2

/**
 * isStatus is keyed as "status" and is nullable, so null differs from false.
 */
data class TwoFARedeemStatusData(
    @b_2("auth_status") val authStatus: String? = null,
    @b_2("basket_id") val basketId: String? = null,
    @b_2("status") val isStatus: Boolean? = null,
)
