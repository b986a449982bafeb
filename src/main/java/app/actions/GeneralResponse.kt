/*
 * Wraps a single optional data object as the top-level shape Gson maps a general response to.
 */
package app.actions

import com.google.gson.annotations.SerializedName

data class GeneralResponse(
    @SerializedName("data")
    val data: GeneralResponseData? = null
)
