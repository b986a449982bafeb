/*
 * Declares home tab operations: clear, select and mark tabs, list tabs and their animation config
 * for an inclusions string, check whether a CTA is enabled, and build a fragment per tab.
 */
package hometabs

import app.actions.BaseHomeFragment
import com.raltanex.common.model.Cta
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.TabAnimationConfig

interface HomeTabsContract {

    fun clearTabs()

    fun isCtaEnabled(cta: Cta?): Boolean

    fun selectTab(tab: String?)

    fun setTabSelected(tab: HomeTabItemData, isSelected: Boolean)

    fun getTabs(inclusions: String?): List<HomeTabItemData?>

    fun getTabAnimationConfig(inclusions: String?): TabAnimationConfig?

    fun createTabView(tab: HomeTabItemData?, homeTabListener: HomeTabsContract?): BaseHomeFragment?

}
