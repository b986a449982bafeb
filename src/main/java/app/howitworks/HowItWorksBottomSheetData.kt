package app.howitworks

import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.IndTextData
import rg.b_2

/**
 * The page_load_event fields supply the event name and props for the page-load analytics call.
 */
data class HowItWorksBottomSheetData(
    @b_2("title1")
    val title1: IndTextData? = null,
    @b_2("cards")
    val cards: List<CardData>? = null,
    @b_2("logo1")
    val logo1: ImageUrl? = null,
    @b_2("page_load_event_name")
    val pageInitEventName: String? = null,
    @b_2("page_load_event_props")
    val pageInitEventData: Map<Any, Any>? = null
)
