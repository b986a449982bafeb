/*
 * Wraps a nullable status flag around one required LumpsumProjectionDatum payload.
 */
package feature.mutualfunds.models.response

data class LumpsumProjectionResponse(
    val status: Boolean? = null,

    val data: LumpsumProjectionDatum
)
