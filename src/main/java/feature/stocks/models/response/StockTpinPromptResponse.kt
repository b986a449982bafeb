/*
 * Gson envelope that nests StockTpinPromptData under the "data" key.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName

data class StockTpinPromptResponse(
    @SerializedName("data")
    val data: StockTpinPromptData? = null
)
