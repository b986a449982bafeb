/*
 * Holds one page of mutual fund search results as Gson reads it: the matching funds, whether a
 * next page exists, the total count, and the sort, filter, category, empty-state, sharing, switch
 * and analytics data that go with them.
 */
package feature.mutualfunds.models.mfsearch

import com.google.gson.annotations.SerializedName
import feature.mutualfunds.models.funddetails.ShareData
import feature.mutualfunds.models.response.GlobalMfSearchEvent

/**
 * Every property is nullable, but only eventName has no default, so Kotlin callers must always
 * pass it; data is read from the key "data" and disableYearSelector from "disable_sort_selector".
 */
data class FundSearchResponse(
    @SerializedName("next_page")
    val nextPage: Boolean? = null,
    @SerializedName("count")
    val totalFundsCount: Int? = null,
    val data: List<SearchFundsData>? = null,
    @SerializedName("robo_stp")
    val roboStp: RoboStp? = null,
    @SerializedName("categories")
    val categories: List<FundSearchCategory>? = null,
    @SerializedName("sort")
    val sort: List<FundSearchSort>? = null,
    @SerializedName("filters")
    val filters: List<FundSearchFilter>? = null,
    @SerializedName("empty_response")
    val emptyResponse: EmptyResponse? = null,
    @SerializedName("mf_search_view_event")
    val searchViewEvent: GlobalMfSearchEvent? = null,
    @SerializedName("hide_sort_filter")
    val hideSortFilter: Boolean? = null,
    @SerializedName("share_data")
    val shareData: ShareData? = null,
    @SerializedName("disable_sort_selector")
    val disableYearSelector: Boolean? = null,
    @SerializedName("switch_info")
    val switchData: SwitchData? = null,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("event_props")
    val eventProps: Map<String, String>? = null,
)
