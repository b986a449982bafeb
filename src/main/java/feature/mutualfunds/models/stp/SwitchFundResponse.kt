package feature.mutualfunds.models.stp

import rg.b_2

/**
 * Holds one nullable ContentSection, so an empty instance is valid.
 */
data class SwitchFundResponse(
    @b_2("data")
    val data: ContentSection? = null
)
