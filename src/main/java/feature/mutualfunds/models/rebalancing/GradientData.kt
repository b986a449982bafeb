/*
 * Holds three optional color strings, named left, center and right, with no parceling.
 */
package feature.mutualfunds.models.rebalancing

data class GradientData(
    val leftColor: String? = null,
    val centerColor: String? = null,
    val rightColor: String? = null
)
