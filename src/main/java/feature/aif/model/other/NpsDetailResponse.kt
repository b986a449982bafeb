/*
 * Wraps a nullable Data payload with a nullable status code.
 */
package feature.aif.model.other

import com.google.gson.annotations.SerializedName

data class NpsDetailResponse(
    val data: Data?,
    @SerializedName("status")
    val status: Int?
)
