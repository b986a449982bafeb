/*
 * Holds one immutable snapshot of the home screen's state: the start and end top-nav actions,
 * bottom-tab tag data, search and tab configuration, a loader toggle and file name, error text,
 * bottom banners and auto-trigger data.
 */
package app.home

import app.widget.state.TrackEventOld
import app.widget2.BottomBannersResponse
import com.raltanex.common.model.home.BottomTabTagData
import com.raltanex.common.model.home.HomeAutoTriggerData
import com.raltanex.common.model.home.HomeBottomNavConfig
import com.raltanex.common.model.home.HomeSearchConfig
import com.raltanex.common.model.home.HomeTopNavItemData

/**
 * Every field defaults to null, so a state can be built naming only the fields it sets, and copy()
 * carries the rest forward.
 */
data class HomeActivityViewState(
    val trackEvent: TrackEventOld? = null,
    val startTopNavActions: List<HomeTopNavItemData>? = null,
    val endTopNavActions: List<HomeTopNavItemData>? = null,
    val bottomTabItemsTagData: List<Pair<Int, BottomTabTagData?>>? = null,
    val globalSearchConfig: HomeSearchConfig? = null,
    val tabs: HomeBottomNavConfig? = null,
    val toggleInitLoader: Boolean? = null,
    val loadingStateFileName: String? = null,
    val error: String? = null,
    val bottomBannersResponse: BottomBannersResponse? = null,
    val autoTriggerData: HomeAutoTriggerData? = null
)
