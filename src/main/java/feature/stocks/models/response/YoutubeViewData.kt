/*
 * Gson model for a YouTube link view: URL, label and click event data.
 */
package feature.stocks.models.response

import com.google.gson.annotations.SerializedName
import com.raltanex.common.model.IndTextData

/**
 * Gson fills the Any values of clickEventProps with its default types, so JSON numbers arrive as
 * Double.
 */
data class YoutubeViewData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("label") val label: IndTextData? = null,
    @SerializedName("click_event_name") val clickEventName: String? = null,
    @SerializedName("click_event_props") val clickEventProps: Map<String, Any>? = null
)
