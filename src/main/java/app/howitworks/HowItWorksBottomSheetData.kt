/*
 * Gson model of the sheet's content: title, logo, cards, and the page-load analytics event name
 * and properties, read under the JSON keys page_load_event_name and page_load_event_props.
 */
package app.howitworks

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import com.google.gson.annotations.SerializedName

data class HowItWorksBottomSheetData(
    @SerializedName("title1")
    val title1: IndTextData? = null,
    @SerializedName("cards")
    val cards: List<CardData>? = null,
    @SerializedName("logo1")
    val logo1: ImageUrl? = null,
    @SerializedName("page_load_event_name")
    val pageInitEventName: String? = null,
    @SerializedName("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null
)
