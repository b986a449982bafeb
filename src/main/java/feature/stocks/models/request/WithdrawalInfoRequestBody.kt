/*
 * Withdrawal info request carrying an optional Float amount, null by default.
 */
package feature.stocks.models.request

import com.google.gson.annotations.SerializedName

data class WithdrawalInfoRequestBody(
    @SerializedName("amount")
    val amount: Float? = null,
)
