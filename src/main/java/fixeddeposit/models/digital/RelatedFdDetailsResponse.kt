/*
 * Wraps the single fixed deposit details object read from the JSON "data" key.
 */
package fixeddeposit.models.digital

import com.google.gson.annotations.SerializedName

data class RelatedFdDetailsResponse(
    @SerializedName("data") val data: RelatedFdDetails?
)
