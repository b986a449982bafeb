/*
 * Gson model of the fund list payload. Its JSON key "funds" is read into dematFunds.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

data class FundData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("funds")
    val dematFunds: List<DematFund>? = null
)
