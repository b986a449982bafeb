/*
 * Gson model of the page payload, holding an optional header section and search action.
 */
package app.genericsearch

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

data class GenericSearchData(
    @SerializedName("header_section") val headerSection: HeaderSection? = null,
    @SerializedName("search_cta") val searchCta: Cta? = null
)
