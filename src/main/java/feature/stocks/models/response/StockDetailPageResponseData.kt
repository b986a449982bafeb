/*
 * Gson model of a stock detail page: header, content and footer sections, optional tabs with a
 * hide flag, broadcast events, analytics event names with their properties, user cache entries and
 * an initial call to action.
 */
package feature.stocks.models.response

import app.actions.PageBroadcastEvents
import com.raltanex.common.model.Cta
import com.raltanex.common.model.UserCacheData
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class StockDetailPageResponseData(
    @SerializedName("nav_section") val headerSection: PageSection? = null,
    @SerializedName("content_section") val contentSection: PageSection? = null,
    @SerializedName("section_metadata") val sectionMetadata: SectionMetadata? = null,
    @SerializedName("broadcasts_events") val broadCasts: PageBroadcastEvents? = null,
    @SerializedName("tab_section") val tabSection: List<TabPageSection>? = null,
    @SerializedName("hide_tabs") val hideTabs: Boolean? = null,
    @SerializedName("footer_section") val footerSection: PageSection? = null,
    @SerializedName("page_load_event_name") val loadEvent: String? = null,
    @SerializedName("page_load_event_props") val loadProps: HashMap<String, Any>? = null,
    @SerializedName("page_event_name") val pageEventName: String? = null,
    @SerializedName("page_event_props") val pageEventProps: Map<String, Any>? = null,
    @SerializedName("cache") val cache: UserCacheData? = null,
    @SerializedName("cacheList") val cacheList: List<UserCacheData>? = null,
    @SerializedName("initCta") val initCta: Cta? = null
)
