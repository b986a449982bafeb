/*
 * Describes one tab section of a page as parsed by Gson, pairing tab metadata with a nested
 * StockDetailPageResponseData payload read from the data key.
 */
package feature.stocks.models.response

import com.raltanex.common.model.Cta
import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so an absent isSelected or paginate key yields null rather than
 * false.
 */
data class TabPageSection(
    @SerializedName("tab_id") val tabId: String? = null,
    @SerializedName("pageType") val pageType: String? = null,
    @SerializedName("sectionName") val sectionName: String? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("paginate") val paginate: Boolean? = null,
    @SerializedName("pageUrl") val pageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_event") val clickEvent: Cta? = null,
    @SerializedName("data") val data: StockDetailPageResponseData? = null,
    @SerializedName("removeLegacySpacing") val removeLegacySpacing: Boolean? = null
)
