/*
 * Wraps the redeem payload under a nullable data field, null by default.
 */
package feature.payment.model

data class TwoFARedeemResponse(
    val data: TwoFARedeemData? = null
)
