/*
 * Withdrawal OTP response with a status and message; the JSON key withdrawalId fills withdrawId.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class WithdrawalGetOtpResponseBody(
    val status: Int?,
    @SerializedName("withdrawalId") val withdrawId: Int?,
    val message: String?
)
