/*
 * Carries filter, paging, sort and range values for a fund search, serialized with Gson.
 */
package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName

/**
 * Only page is a var, so it can be changed on an existing instance; filters has no default and
 * must always be passed, even as null.
 */
data class SearchFilterData(
    val filters : Map<String,List<String>>?,
    var page : Int? = null,
    val size: Int? = null,
    val sort : Map<String,Any>? = null,
    @SerializedName("show_filters") val showFilters : Boolean? = null,
    val echo : Map<String,Any>? = null,
    val source : String? = null,
    val range : Map<String,Map<String,String>>? = null)
