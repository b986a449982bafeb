/*
 * Wraps the exit load payload found under the "data" key.
 */
package feature.mutualfunds.models.response

import serialization.JsonKey

/**
 * exitLoadData stays null when the key is missing.
 */
data class ExitLoadResponse(
    @JsonKey("data")
    val exitLoadData: ExitLoadTaxResponse? = null
)
