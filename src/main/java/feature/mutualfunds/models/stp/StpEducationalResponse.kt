/*
 * Top-level educational response, whose optional data field holds the parsed payload.
 */
package feature.mutualfunds.models.stp

data class StpEducationalResponse(
    val data: StpEducationalData? = null
)
