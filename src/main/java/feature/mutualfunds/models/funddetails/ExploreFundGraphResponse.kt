/*
 * Wraps the graph payload with a success flag; both stay null when absent.
 */
package feature.mutualfunds.models.funddetails

data class ExploreFundGraphResponse(
	val success: Boolean? = null,

	val data: ExploreFundGraphData? = null
)
