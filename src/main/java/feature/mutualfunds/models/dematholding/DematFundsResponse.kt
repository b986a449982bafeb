/*
 * Gson envelope whose "data" key holds the fund list payload.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

data class DematFundsResponse(
    @SerializedName("data")
    val data: FundData? = null
)
