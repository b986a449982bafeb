/*
 * Wraps the submit result under the JSON key data, which is null when that key is missing.
 */
package feature.stocks.models.response

import serialization.JsonKey

data class SubmitBrokerSelectionResponse(
    @field:JsonKey("data")
    val data: SubmitBrokerSelectionData? = null
)
