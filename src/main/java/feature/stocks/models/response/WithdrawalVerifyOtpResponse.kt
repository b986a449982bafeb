/*
 * Gson result of withdrawal OTP verification; message maps from the JSON key "message".
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class WithdrawalVerifyOtpResponse(
    @SerializedName("withdrawId")
    val withdrawId: Int?,
    val message: String?,
)
