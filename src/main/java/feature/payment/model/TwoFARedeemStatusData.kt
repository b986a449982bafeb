/*
 * Holds a redeem auth status reply; the JSON key status fills isStatus, and every field may be
 * null.
 */
package feature.payment.model

import com.google.gson.annotations.SerializedName

data class TwoFARedeemStatusData(
    @SerializedName("auth_status") val authStatus: String? = null,
    @SerializedName("basket_id") val basketId: String? = null,
    @SerializedName("status") val isStatus: Boolean? = null,
)
