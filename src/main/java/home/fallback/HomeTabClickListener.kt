/*
 * Lets the host context take a home tab click first; returning true makes HomeTabsFragment skip
 * its own deeplink handling.
 */
package home.fallback

import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout
import com.raltanex.common.model.home.HomeTabItemData

interface HomeTabClickListener {

    fun onTabClick(
        index: Int,
        item: HomeTabItemData?,
        action: IndClickHandleTabLayout.TabSelectAction?
    ): Boolean

}
