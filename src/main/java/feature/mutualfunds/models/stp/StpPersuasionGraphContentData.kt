/*
 * Gson model for graph contents: a numeric graph type plus a list of review fields.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpPersuasionGraphContentData(
        @SerializedName("graph_type")
        val graphType: Int? = null,
        @SerializedName("investment_types")
        var investmentTypes: List<ReviewFieldData>? = null
)
