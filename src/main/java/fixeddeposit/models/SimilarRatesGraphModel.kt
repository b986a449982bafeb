/*
 * Gson builds a heading plus a list of SimilarFdRates entries from graph_data.
 */
package fixeddeposit.models

import com.google.gson.annotations.SerializedName

data class SimilarRatesGraphModel(
    @SerializedName("heading") val heading: String?,
    @SerializedName("graph_data") val graphData: List<SimilarFdRates>?
)
