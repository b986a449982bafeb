/*
 * Withdrawal request body keyed redeem_amount, user_balance and fees; every value defaults to
 * null.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class WithdrawalAmountRequestBody(
    @SerializedName(value = "redeem_amount")
    val redeemAmount: Float? = null,
    @SerializedName(value = "user_balance")
    val userBalance: Float? = null,
    val fees:Float? = null

    )
