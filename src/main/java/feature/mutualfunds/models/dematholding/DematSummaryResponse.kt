/*
 * Gson envelope whose "data" key is read into a Data object.
 */
package feature.mutualfunds.models.dematholding

import com.google.gson.annotations.SerializedName

data class DematSummaryResponse(
    @SerializedName("data")
    val data: Data? = null
)
