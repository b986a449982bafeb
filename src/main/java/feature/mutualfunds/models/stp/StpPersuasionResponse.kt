/*
 * Gson wrapper that reads the response's "data" object into its content model.
 */
package feature.mutualfunds.models.stp

import com.google.gson.annotations.SerializedName

data class StpPersuasionResponse(
        @SerializedName("data")
        val data: StpPersuasionContentResponse? = null
)
