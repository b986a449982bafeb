package feature.mutualfunds.models.dematholding

import rg.b_2

/**
 * Wraps a single text value, which stays null when not supplied.
 */
data class AlertPoint(
    @b_2("text")
    val text: String? = null
)
