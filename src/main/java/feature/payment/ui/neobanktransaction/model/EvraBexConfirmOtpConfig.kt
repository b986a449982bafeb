/*
 * Wraps the OTP confirmation screen data under the JSON key "data".
 */
package feature.payment.ui.neobanktransaction.model

import com.google.gson.annotations.SerializedName

data class EvraBexConfirmOtpConfig(
    @SerializedName("data")
    val data: EvraBexConfirmOtpData? = null
)
