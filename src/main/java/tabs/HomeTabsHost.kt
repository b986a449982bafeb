package tabs

import app.actions.BaseHomeFragment
import app.home.tabfactory.HomeTabFragmentFactory
import com.raltanex.common.model.Cta
import com.raltanex.common.model.home.HomeTabItemData
import hometabs.HomeTabsContract

/**
 * The screen that hosts the home tabs, as its tab pages see it (through HomeTabsContract, which
 * BaseHomeFragment picks up from its context).
 */
interface HomeTabsHost : HomeTabsContract {

    /**
     * The child tabs of a tabs container, or null when the container is unknown.
     */
    fun getChildTabs(containerId: String): List<HomeTabItemData>?

    /**
     * A tab became the selected one; isApi is true when a person picked it.
     */
    fun onTabSelected(selectedTabItem: HomeTabItemData, isApi: Boolean)

    /**
     * Loads the bottom overlay that belongs to the selected tab.
     */
    fun refreshBottomOverlay(selectedTabId: String?)

    /**
     * Opens a navlink that points at a home tab; true when the host handled the cta.
     */
    fun handleNavlinkCta(cta: Cta?): Boolean

    /**
     * Reloads the tabs from the server.
     */
    fun onHardRefresh()

    override fun getTabs(inclusions: String?): List<HomeTabItemData?> = getChildTabs(inclusions.orEmpty()).orEmpty()

    override fun setTabSelected(tab: HomeTabItemData, isSelected: Boolean) = onTabSelected(tab, isSelected)

    /**
     * A cta counts as handled by home when it is a navlink to one of its tabs.
     */
    override fun isCtaEnabled(cta: Cta?): Boolean = handleNavlinkCta(cta)

    /**
     * The host keeps its tabs in its own pager; pages have nothing to clear.
     */
    override fun clearTabs() {}

    /**
     * The host keeps its current tab; a page asking to re-select (null) changes nothing.
     */
    override fun selectTab(tab: String?) {}

    override fun createTabView(tab: HomeTabItemData?, homeTabListener: HomeTabsContract?): BaseHomeFragment? =
        tab?.let { HomeTabFragmentFactory.createTabFragment(it, homeTabListener) }
}
