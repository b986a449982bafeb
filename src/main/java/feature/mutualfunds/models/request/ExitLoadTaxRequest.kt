/*
 * Pairs a summary ID with a unit count for an exit-load tax request.
 */
package feature.mutualfunds.models.request

data class ExitLoadTaxRequest(
    val summaryID: String,
    val units: Double,
)
