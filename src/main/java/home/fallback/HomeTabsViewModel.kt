/*
 * Holds the home tab items and the tab index to select, which HomeTabsFragment fills in setupTabs
 * and reads on clicks and selection.
 */
package home.fallback

import androidx.lifecycle.ViewModel
import com.raltanex.common.model.home.HomeTabItemData
import app.livedata.SingleLiveEvent

class HomeTabsViewModel : ViewModel() {

    var pendingTabIndex: Int? = null

    val tabsLoadedEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var tabItems: List<HomeTabItemData>? = null

}
