/*
 * Wraps the status payload under a nullable data field, null by default.
 */
package feature.payment.model

data class TwoFARedeemStatusResponse(
    val data: TwoFARedeemStatusData? = null
)
