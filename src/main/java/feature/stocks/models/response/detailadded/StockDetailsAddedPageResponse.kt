/*
 * Top-level Gson envelope: status flag, type string and the page data, all null when missing.
 */
package feature.stocks.models.response.detailadded

import com.google.gson.annotations.SerializedName

data class StockDetailsAddedPageResponse(
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: StockDetailsAddedData? = null,
    @SerializedName("type")
    val type: String? = null
)
