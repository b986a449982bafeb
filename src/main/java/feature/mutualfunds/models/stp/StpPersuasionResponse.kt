package feature.mutualfunds.models.stp

import rg.b_2

/**
 * data defaults to null, so check it before reading the wrapped content.
 */
data class StpPersuasionResponse(
        @b_2("data")
        val data: StpPersuasionContentResponse? = null
)
