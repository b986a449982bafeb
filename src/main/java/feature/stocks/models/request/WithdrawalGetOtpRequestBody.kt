/*
 * Requests a withdrawal OTP: the bank id goes out as "creditBankId", the amount is text, and
 * resend and oldWithdrawalId are optional.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class WithdrawalGetOtpRequestBody(
    @SerializedName("creditBankId")
    val bankId: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("resend")
    val resend: Int? = null,
    @SerializedName("oldWithdrawalId")
    val oldWithdrawalId: Int? = null
)
