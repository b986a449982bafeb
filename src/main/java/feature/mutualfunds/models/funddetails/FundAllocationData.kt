/*
 * One titled allocation with a selection flag and its sector entries.
 */
package feature.mutualfunds.models.funddetails

data class FundAllocationData(
    val title: String? = null,
    val isSelected: Boolean? = null,
    val sectors: List<SectorsData>? = null
)
