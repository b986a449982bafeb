/*
 * Holds a status code, message and optional data payload from a withdrawal-status response.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class WithdrawalStatusResponse(
    val status: Int?,
    val message: String?,
    @SerializedName("data")
    val data: WithdrawalStatusData? = null,
)
