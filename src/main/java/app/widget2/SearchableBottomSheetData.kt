/*
 * Bottom-sheet content: two titles, a button, RadioTitleSubtitleData options from JSON "list",
 * search and multi-select flags, a remote config name and a page event name with properties.
 */
package app.widget2

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.IndTextData

/**
 * Flags are nullable Booleans, so a missing key leaves null rather than false; pageEventProps
 * values may be of any JSON type.
 */
data class SearchableBottomSheetData(
    @SerializedName("title1") val title1: IndTextData? = null,
    @SerializedName("title2") val title2: IndTextData? = null,
    @SerializedName("isSearchable") val isSearchable: Boolean? = null,
    @SerializedName("allow_multi_select") val allowMultiSelect: Boolean? = null,
    @SerializedName("button1") val button1: CtaDetails? = null,
    @SerializedName("list") val radioButtonList: List<RadioTitleSubtitleData>? = null,
    @SerializedName("remote_config_name") val remoteConfigName: String? = null,
    @SerializedName("is_native_json") val isNativeJson: Boolean? = null,
    @SerializedName("page_event_name") val pageEventName: String? = null,
    @SerializedName("page_event_props") val pageEventProps: Map<String, Any>? = null
)
