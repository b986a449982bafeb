package listener

import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout.TabSelectAction
import com.raltanex.common.model.home.HomeTabItemData
import home.fallback.HomeTabClickListener

/**
 * A click on a home tab reaches the host before the tab is selected: the host may hold the
 * selection back (e.g. until authentication succeeds) and select it later with
 * tabSelectAction.proceed(). The tabs container knows this as its HomeTabClickListener.
 */
interface TabSelectionListener : HomeTabClickListener {

    /**
     * Return true to hold the selection back; the tab is then selected only through
     * tabSelectAction.proceed().
     */
    fun interceptTabSelection(position: Int, tabItemData: HomeTabItemData?, tabSelectAction: TabSelectAction?): Boolean

    override fun onTabClick(index: Int, item: HomeTabItemData?, action: TabSelectAction?): Boolean =
        interceptTabSelection(index, item, action)
}
