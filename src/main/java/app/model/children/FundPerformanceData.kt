/*
 * Gson-mapped model for one fund performance card. It holds display texts, date-range selections,
 * graph ranges, segments and CTAs. Every property is nullable with a null default, so a key
 * missing from the JSON leaves that property null. As a data class, its equals, hashCode and copy
 * come from the constructor properties, and that includes the mutable tab.
 */
package app.model.children

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.Cta
import com.raltanex.common.model.IndTextData

data class FundPerformanceData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("bottomsheetInfo")
    val bottomsheetInfo: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("displayTitle")
    val displayTitle: IndTextData? = null,
    @SerializedName("displaySubtitle")
    val displaySubtitleText: IndTextData? = null,
    @SerializedName("isExpanded")
    val isExpanded: Boolean? = null,
    @SerializedName("date_range")
    val dateRange: List<FundPerformanceDateRange>? = null,
    @SerializedName("value_range_graph")
    val dateRangeItem: FundPerformanceDateRange? = null,
    @SerializedName("display_subtitle")
    val displaySubtitle: String? = null,
    @SerializedName("priceToEarnRatio")
    val priceToEarnRatio: PriceToEarnRatioData? = null,
    @SerializedName("compareCta")
    val compareCta: Cta? = null,
    @SerializedName("stats_list_data")
    val stateListData: StateListData? = null,
    @SerializedName("dates_range_title")
    val dateRangeTitle: IndTextData? = null,
    @SerializedName("stats_message")
    val statsMessage: PriceToEarnRatioData? = null,
    @SerializedName("graphData")
    val graphData: List<GraphRangeData>? = null,
    @SerializedName("share")
    val share: Cta? = null,
    @SerializedName("segmentData")
    val segmentData : List<SegmentItemData>? = null,
    var tab:Int?=null,
)
