package feature.stocks.models.response

import app.actions.PageBroadcastEvents
import com.raltanex.common.model.Cta
import com.raltanex.common.model.UserCacheData
import rg.b_2
import java.util.HashMap

/**
 * Several property names differ from their annotation keys, such as headerSection with
 * "nav_section". hideTabs has three states because null is distinct from false. The prop map
 * values are typed Any, so their types are unchecked.
 */
data class StockDetailPageResponseData(
    @b_2("nav_section") val headerSection: PageSection? = null,
    @b_2("content_section") val contentSection: PageSection? = null,
    @b_2("section_metadata") val sectionMetadata: SectionMetadata? = null,
    @b_2("broadcasts_events") val broadCasts: PageBroadcastEvents? = null,
    @b_2("tab_section") val tabSection: List<TabPageSection>? = null,
    @b_2("hide_tabs") val hideTabs: Boolean? = null,
    @b_2("footer_section") val footerSection: PageSection? = null,
    @b_2("page_load_event_name") val loadEvent: String? = null,
    @b_2("page_load_event_props") val loadProps: HashMap<String, Any>? = null,
    @b_2("page_event_name") val pageEventName: String? = null,
    @b_2("page_event_props") val pageEventProps: Map<String, Any>? = null,
    @b_2("cache") val cache: UserCacheData? = null,
    @b_2("cacheList") val cacheList: List<UserCacheData>? = null,
    @b_2("initCta") val initCta: Cta? = null
)
