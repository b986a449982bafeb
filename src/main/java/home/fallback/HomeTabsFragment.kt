/*
 * Shows home tabs above a ViewPager2 whose pages and tab items come from the home listener.
 * setupTabs stores the items in the view model, builds the pager adapter, links tabs to pages
 * through a TabLayoutMediator and only then marks the tabs ready. Until then, selectTabById and
 * notifySelectedTab just record their request, and setupTabs replays it at its end. Each tab keeps
 * its position in its tag and its inflated binding on its custom view. The selection listener and
 * the click interceptor use these to find the item and restyle its label.
 */
package home.fallback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import analytics.trackFragmentEventPairs
import app.actions.BaseHomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.customview.clickhandlertablayout.IndClickHandleTabLayout
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.HomeTabItemData
import com.raltanex.common.model.home.isCurrentlySelected
import com.raltanex.common.model.home.isNavLink
import databinding.FragmentHomeTabsContainerBinding
import app.widgetslist2.WidgetsDashboardFragment
import `in`.raltanex.R
import app.ui.binding.TabContentItemBinding
import app.common.view.LambdaViewModelFactory

class HomeTabsFragment : BaseHomeFragment() {

    /**
     * Set in onAttach only when the context implements the interface; otherwise it stays null and
     * clicks go straight to the deeplink check.
     */
    private var tabClickListener: HomeTabClickListener? = null

    /**
     * Assigned in onCreateView, so every binding!! below throws if it is reached before the view
     * exists.
     */
    var binding: FragmentHomeTabsContainerBinding? = null

    val viewModel: HomeTabsViewModel by lazy {
        ViewModelProvider(this, LambdaViewModelFactory { HomeTabsViewModel() })
            .get(HomeTabsViewModel::class.java)
    }

    /**
     * A tab without an Int tag maps to -1, which getOrNull turns into a null item, so neither
     * branch restyles anything.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val tabBinding = tab?.customView?.tag as? TabContentItemBinding?
            if (tabBinding != null) {
                val tabItem = viewModel.tabItems?.getOrNull(tab?.tag as? Int ?: -1)
                tabItem?.let {
                    tabItem.title?.selected?.applyToTextView(tabBinding.labelView)
                    homeListener?.setTabSelected(it, true)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            val tabBinding = tab.customView?.tag as? TabContentItemBinding?
            if (tabBinding != null) {
                val tabItem = viewModel.tabItems?.getOrNull(tab.tag as? Int ?: -1)
                tabItem?.let {
                    tabItem.title?.unselected?.applyToTextView(tabBinding.labelView)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            //not currently used
        }
    }

    /**
     * The three children are checked in order, and missingId is moved forward after each one is
     * found, so it names the first absent view; e.g. a missing tab layout throws with
     * tabs_home_tab_container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home_tabs_container, container, false)
        var missingId = R.id.layout_progress_home_tabs_container
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.layout_progress_home_tabs_container) != null) {
            missingId = R.id.tabs_home_tab_container
            val tabs = ViewBindings.findChildViewById<IndClickHandleTabLayout>(view, R.id.tabs_home_tab_container)
            if (tabs != null) {
                missingId = R.id.viewpager_home_tab_container
                val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewpager_home_tab_container)
                if (pager != null) {
                    val root = view as FrameLayout
                    binding = FragmentHomeTabsContainerBinding(root, tabs, pager)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The interceptor is set before setupTabs, so clicks on the first tabs already pass through
     * it.
     */
    override fun onViewCreatedLazy() {
        binding!!.tabsHomeTabContainer.setListener(object :
            IndClickHandleTabLayout.OnTabClickListener {
            override fun intercept(
                tab: TabLayout.Tab?,
                action: IndClickHandleTabLayout.TabSelectAction?
            ): Boolean {
                val position: Int = tab?.tag as? Int ?: -1
                val item: HomeTabItemData? = viewModel.tabItems?.getOrNull(position)
                // A listener that handles the click wins outright, and the deeplink check below
                // never runs.
                if (tabClickListener?.onTabClick(position, item, action) == true) {
                    return true
                }
                val deeplink = item?.tabData?.cta?.primary?.request?.navlink?.android
                // Only nav-link items with a non-blank Android link are consumed here; any other
                // click returns false.
                if (item != null && item.isNavLink() && !deeplink.isNullOrBlank()) {
                    openDeeplink(deeplink)
                    return true
                }
                return false
            }
        })
        setupTabs()
    }

    fun getSelectedTabItem(): HomeTabItemData? {
        // selectedTabPosition is -1 when nothing is selected, and getOrNull maps that to null.
        return viewModel.tabItems?.getOrNull(binding!!.tabsHomeTabContainer.selectedTabPosition)
    }

    fun notifySelectedTab() {
        // Before the tabs exist the call is only flagged, and setupTabs calls back here once
        // tabsReady is true.
        if (!tabsReady) {
            pendingListenerCall = true
            return
        }
        pendingListenerCall = false
        val selectedTabItem = getSelectedTabItem()
        if (selectedTabItem != null) {
            homeListener?.setTabSelected(selectedTabItem, false)
        }
    }

    override fun refreshPage(bundle: HashMap<String, String>?, refreshTabId: String?) {
        // Only lazily laid out children refresh. A null refreshTabId never matches, because
        // equals(null, true) is false, so every child then gets the call without the bundle.
        childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is BaseHomeFragment && childFragment.isLazyLaidOut) {
                // only the fragment that has the same tab id gets the refresh data
                if (childFragment.homeTabId?.equals(refreshTabId, true) == true) {
                    childFragment.onRefreshTriggered(bundle)
                } else {
                    childFragment.onRefreshTriggered()
                }
            }
        }
    }

    fun selectTabById(tabId: String): Boolean {
        // Returns true before any tab has been matched, because setupTabs replays the stored id
        // later; with duplicate ids the first match wins.
        if (!tabsReady) {
            pendingTabId = tabId
            return true
        }
        viewModel.tabItems?.forEachIndexed { index, tabItem ->
            if (tabId == tabItem.tabId) {
                selectTab(index)
                return true
            }
        }
        return false
    }

    /**
     * A null position falls back to the index chosen in setupTabs, and nothing happens while that
     * is still null.
     */
    fun selectTab(position: Int?) {
        if (position != null) {
            selectTabAndScrollToTop(position)
        } else {
            viewModel.pendingTabIndex?.let {
                selectTabAndScrollToTop(it)
            }
        }
    }

    private fun selectTabAndScrollToTop(position: Int) {
        // An out-of-range position gives a null tab, so the selection is skipped but the scroll
        // below still runs. The scroll targets the first laid-out dashboard child, whichever tab
        // it belongs to.
        binding!!.tabsHomeTabContainer.getTabAt(position)?.select()
        val childFragment = childFragmentManager.fragments.find {
            it is WidgetsDashboardFragment && it.isLazyLaidOut
        }
        (childFragment as? WidgetsDashboardFragment)?.widgetsListFragment?.scrollToPosition(
            0,
            true
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeTabClickListener) {
            tabClickListener = context
        }
    }

    private var pendingListenerCall = false

    private var tabsReady = false

    private var tabLayoutMediator: TabLayoutMediator? = null

    var pendingTabId: String? = null

    fun setupTabs(reload: Boolean = false) {
        val currentBinding = binding!!
        val currentTabCount: Int = currentBinding.tabsHomeTabContainer.tabCount
        // Without reload, a populated tab layout is left as it is and only a "return" render event
        // is logged.
        if (!reload && currentTabCount > 0) {
            trackFragmentEventPairs(
                name = "fe_home_container_render",
                "type" to "return",
                "tabCount" to currentTabCount,
                "viewPagerCount" to (binding!!.viewpagerHomeTabContainer.adapter?.itemCount ?: -1),
                "isListenerNull" to (homeListener == null)
            )
            return
        }
        val tabId: String? = homeTabId
        // Null entries are dropped. A null or empty result logs an "empty" event and returns with
        // the old tabs still shown and tabsReady unchanged.
        val tabs: List<HomeTabItemData>? = homeListener?.getTabs(tabId)?.filterNotNull()
        val animationConfig = homeListener?.getTabAnimationConfig(tabId)
        if (tabs.isNullOrEmpty()) {
            trackFragmentEventPairs(
                name = "fe_home_container_render",
                "type" to "empty",
                "tabCount" to currentTabCount,
                "viewPagerCount" to (binding!!.viewpagerHomeTabContainer.adapter?.itemCount ?: -1),
                "isListenerNull" to (homeListener == null),
                "tabId" to (tabId ?: ""),
                "tabsCount" to (tabs?.size ?: -1)
            )
            return
        }
        viewModel.tabItems = tabs
        val adapter = HomeTabsAdapter(this, tabs, homeListener)
        val viewPager = currentBinding.viewpagerHomeTabContainer
        val tabLayout = currentBinding.tabsHomeTabContainer
        // Keeping every page offscreen holds all tabs alive, and with swiping off, pages change
        // only through tab selection.
        viewPager.offscreenPageLimit = tabs.size
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = false
        // Picks the first item that reports itself selected, otherwise index 0; e.g. if items 2
        // and 4 both report it, 2 is used.
        viewModel.pendingTabIndex = tabs.indexOfFirst { it.isCurrentlySelected() }.takeIf { it >= 0 } ?: DEFAULT_TAB_INDEX
        // On reload the old mediator is detached so it no longer drives the tab layout.
        tabLayoutMediator?.detach()
        // autoRefresh is false, so adapter changes do not rebuild the tabs, and smoothScroll is
        // false, so the pager jumps to a selected page.
        TabLayoutMediator(
            tabLayout,
            viewPager,
            false,
            false
        ) { tab, position ->
            val tabBinding = TabContentItemBinding.inflate(layoutInflater)
            tabs.getOrNull(position)?.title?.unselected?.applyToTextView(tabBinding.labelView)
            // the tab position is read back from the tag by the tab listeners
            tab.tag = position
            tab.customView = tabBinding.root
            // This binding is what the selection listener reads back from customView.tag to
            // restyle the label.
            tabBinding.root.tag = tabBinding
        }.also { tabLayoutMediator = it }.attach()
        selectTab(null)

        // Runs on a later main-thread message, so binding is checked again in case the view was
        // destroyed in between.
        binding!!.tabsHomeTabContainer.post {
            binding?.tabsHomeTabContainer?.applyAnimationConfig(animationConfig)
        }
        with(currentBinding.tabsHomeTabContainer) {
            // Removing first keeps repeated setupTabs calls from registering the listener twice.
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)
        }

        // Set only after the tabs exist, so the replays below act on real tabs and selectTabById
        // no longer defers.
        tabsReady = true
        if (pendingListenerCall) {
            notifySelectedTab()
        }
        pendingTabId?.let { selectTabById(it) }
        pendingTabId = null
    }

    companion object {
        /**
         * Used when no tab item reports itself as selected.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

}
