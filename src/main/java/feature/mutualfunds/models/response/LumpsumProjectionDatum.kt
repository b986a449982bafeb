/*
 * Projection figures: average returns, bearish projected value and projected value, each
 * defaulting to null.
 */
package feature.mutualfunds.models.response

data class LumpsumProjectionDatum(
    val averageReturns: Double? = null,

    val bearishProjectedValue: Double? = null,

    val projectedValue: Double? = null
)
