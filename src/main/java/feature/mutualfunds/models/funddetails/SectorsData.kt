/*
 * Holds a sector name with a percentage string and a float value, all nullable.
 */
package feature.mutualfunds.models.funddetails

data class SectorsData(
    val name: String? = null,
    val perc: String? = null,
    val percValue: Float? = null,
)
