package feature.mutualfunds.models.stp

import rg.b_2

/**
 * All fields default to null; reassigning the var investmentTypes changes equals and hashCode.
 */
data class StpPersuasionGraphContentData(
        @b_2("graph_type")
        val graphType: Int? = null,
        @b_2("investment_types")
        var investmentTypes: List<ReviewFieldData>? = null
)
