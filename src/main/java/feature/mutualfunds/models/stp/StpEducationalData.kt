package feature.mutualfunds.models.stp

import rg.b_2

/**
 * All fields are optional and default to null when omitted.
 */
data class StpEducationalData(
    @b_2("content_section")
    val contentSection: StpContent? = null
)
