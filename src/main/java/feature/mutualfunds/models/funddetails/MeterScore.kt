package feature.mutualfunds.models.funddetails

import rg.b_2

/**
 * degree is a nullable Int, so an absent value is null, not zero.
 */
data class MeterScore(
    @b_2("degree")
    val degree: Int? = null
)
