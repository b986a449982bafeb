/*
 * Gson top-level response whose optional "data" field holds the search page payload.
 */
package app.genericsearch

import com.google.gson.annotations.SerializedName

data class GenericSearchPageResponse(
    @SerializedName("data") val data: GenericSearchData? = null
)
