package feature.mutualfunds.models.stp

import rg.b_2

/**
 * contentSection defaults to null, so a missing section yields an empty response, not an error.
 */
data class StpPersuasionContentResponse(
    @b_2("content_section")
    val contentSection: StpPersuasionContentSection? = null,
)
