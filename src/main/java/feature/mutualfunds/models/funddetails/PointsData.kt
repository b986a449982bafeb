/*
 * One dated point pairing nullable portfolio and benchmark values, defaulting to null.
 */
package feature.mutualfunds.models.funddetails

data class PointsData(
    val date: String? = null,
    val portfolio: Double? = null,
    val benchmark: Double? = null
)
