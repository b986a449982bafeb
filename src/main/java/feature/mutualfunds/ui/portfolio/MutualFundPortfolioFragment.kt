/*
 * Hosts a three-page mutual fund portfolio screen: a ViewPager2 with tabs, where each page is a
 * WidgetsListFragment keyed by a page id, placed under a masthead inside a swipe-to-refresh
 * layout. onCreateView inflates the layout, checks the required views and builds the binding.
 * onViewCreatedLazy then starts loading, wires pager and tabs, observes the view models and
 * registers one receiver for four broadcast actions. Swipe, child fragment results, the explore
 * view model's refresh event and both refreshPage callbacks all lead to onRefresh, which resets
 * sort and filter state and reloads. Most WidgetCallbacks members are empty; real work is limited
 * to CTA navigation, filter loading and refresh.
 */
package feature.mutualfunds.ui.portfolio

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.model.Request
import com.raltanex.common.model.ShareAppContentData
import com.raltanex.common.model.UserCacheData
import com.raltanex.common.model.WidgetValidationData
import com.raltanex.common.model.dashboard.PortfolioToggleResponse
import com.raltanex.common.model.widget.CommonWidgetCtaApiResponse
import com.raltanex.common.story.model.StoryAction
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.WidgetsListFragment
import com.raltanex.core.BaseApplication
import feature.mutualfunds.ui.customviews.MFMiniAppMasthead
import feature.mutualfunds.ui.portfolio.model.MyFundItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import `in`.raltanex.R
import analytics.AnalyticsHelper
import app.actions.BaseHomeFragment
import broadcast.LocalBroadcastHelper
import app.evvimex.FireStoreManager
import app.binding5.MutualFundsTabsBinding
import mutualfunds.ui.MutualFundExploreViewModel
import app.pagemodel.ProfileCollapsingWidgetConfig
import app.widget2.SelfieWidgetConfig
import app.viewutil.LifecycleScopes
import app.actionmodel.CardsListWidgetConfig
import mutualfunds.miniapp.CacheDataCoroutine
import mutualfunds.miniapp.MFFundViewState
import app.video.VideoPlaybackHelper
import app.common.view.LambdaViewModelFactory
import app.viewutil.ViewLookup
import app.config.WidgetConfig

/**
 * The fragment is itself the widget callbacks, the masthead listener and the refresh listener, so
 * it can pass `this` to the masthead and to the refresh layout.
 */
class MutualFundPortfolioFragment : BaseHomeFragment(), WidgetCallbacks,
    MFMiniAppMasthead.MastheadListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with any other fragment in that activity that asks for this class.
     */
    val viewModel by lazy {
        ViewModelProvider(
            requireActivity(), LambdaViewModelFactory(ViewModelInitializer(this))
        ).get(MutualFundPortfolioViewModel::class.java)
    }
    /**
     * Created on first use, which is the first getTrackingData call from a page listener; every
     * page then gets this same instance.
     */
    private val dataSource by lazy {
        FireStoreManager((requireActivity().application as BaseApplication))
    }
    /**
     * Activity-scoped explore view model; this fragment writes its booleanEvent and listens to its
     * refreshEvent.
     */
    private val mfFactory by lazy {
        ViewModelProvider(
            requireActivity(), LambdaViewModelFactory(ViewModelAppFactory(this))
        ).get(MutualFundExploreViewModel::class.java)
    }

    /**
     * Lazy, so the object unregistered in onDestroyView is the same one registered in
     * onViewCreatedLazy.
     */
    private val refreshReceiver by lazy { PortfolioRefreshReceiver(this) }
    /**
     * Null when there are no arguments; newInstance defaults it to DEFAULT_INDEX + 1 = 1, the
     * "mfInvestV2" page.
     */
    private val selectedTab: Int? by lazy { arguments?.getInt("selected tab") }
    private val default: Boolean? by lazy { arguments?.getBoolean("default flow") }
    /**
     * Every page fragment the adapter creates is appended here, and the list is emptied only in
     * onDestroyView.
     */
    private val fragments = ArrayList<WidgetsListFragment>()
    private lateinit var mutualFundPortfolioAdapter: PortfolioPagerAdapter
    /**
     * Non-null only between onCreateView and onDestroyView; the `!!` uses below rely on being
     * called inside that window.
     */
    var binding: MutualFundsTabsBinding? = null
    var viewsReady = false

    companion object PortfolioFragmentFactory {
        private const val DEFAULT_INDEX = 0
        private const val TAB_COUNT = 3
        /**
         * The bundle keys must match the ones read by the selectedTab and default properties; the
         * tab id is stored but not read in this class.
         */
        fun newInstance(
            selectedTab: Int = DEFAULT_INDEX + 1, default: Boolean = true, tabId: String? = null
        ): MutualFundPortfolioFragment {
            return MutualFundPortfolioFragment().apply {
                arguments = Bundle().apply {
                    putInt("selected tab", selectedTab)
                    putBoolean("default flow", default)
                    putString("fragment_home_tab_id_key", tabId)
                }
            }
        }
    }

    override fun saveUserCache(data: List<UserCacheData>?) {
    }

    override fun updateWidgetParams(config: WidgetConfig?, params: Map<String, String>?) {
    }

    override fun updateWidgetDates(
        config: WidgetConfig, first: Date?, second: Date?, third: Date?
    ) {
    }


    override fun onCtaHighlighted(cta: Cta?) {
    }

    /**
     * A cancel with no request URL does nothing. The job is launched in the view model's scope, so
     * it keeps running after this view is destroyed. A cancel that arrives while an earlier job is
     * still active is dropped, not queued.
     */
    override fun onCtaCancelled(cta: Cta?) {
        cta ?: return
        if (cta.request?.url != null) {
            cta.request?.url?.let { url ->
                // Only one filter request runs at a time
                val job = viewModel.filterJob
                if (job == null || !job.isActive) {
                    viewModel.filterJob = LifecycleScopes.of(viewModel).launch {
                        viewModel.loadFundsFromUrl(url)
                    }
                }
            }
        }
    }

    override fun onCtaDismissed(cta: Cta?) {
    }

    override fun scrollToPosition(position: Int) {
    }

    override fun onPollingResponse(pollingResponse: Cta, isComplete: Boolean) {
    }

    fun onItemSelected(position: Int) {
    }

    override fun showNotificationBanner(data: CustomNotificationBannerData?) {
    }

    override fun shareContent(data: ShareAppContentData?) {
    }

    override fun setRefreshing(refreshing: Boolean) {
    }

    override fun sendRequest(request: Request) {
    }

    override fun showValidationErrors(validationData: List<WidgetValidationData>?) {
    }

    override fun onWidgetUpdated(
        config: WidgetConfig?, result: ProfileCollapsingWidgetConfig?
    ) {
    }

    override fun openStory(action: StoryAction?) {
    }

    override fun onCtaLongPressed(cta: Cta?) {
    }

    override fun onPageAction(config: SelfieWidgetConfig) {
    }

    override fun setPadding(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    }

    override fun clearWidgets() {
    }

    override fun showMessage(title: String?, error: String?, cta: Cta?) {
    }

    override fun showCtaDetails(details: CtaDetails?) {
    }


    /**
     * No video playback helper is provided to the pages.
     */
    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return null
    }

    override fun hideProgress() {

    }

    override fun showProgress(isCancelable: Boolean, applyBg: Boolean) {
    }

    override fun onBackClicked() {
        activity?.onBackPressed()
    }

    fun onCtaQueued(cta: Cta?) {
    }


    override fun onCtaFailed(cta: Cta?) {
    }

    override fun openCtaWithParams(cta: Cta?, data: Map<String, Any?>?, remote: Boolean) {
    }

    override fun navigateBack() {
    }

    /**
     * Only the Android navlink is used; a CTA without one opens nothing.
     */
    override fun openCta(cta: Cta?) {
        cta ?: return
        cta.request?.navlink?.android?.let { openDeeplink(it) }
    }

    override fun onCountUpdated(count: Int?) {
    }

    override fun onErrorWithCta(errorCta: String?, cta: Cta?) {
    }

    override fun onNavigate(navWidgetConfig: CardsListWidgetConfig?) {
    }

    override fun toggleCta(cta: Cta, isActive: Boolean) {
    }

    override fun onError(error: String) {
    }

    override fun dismissLoader() {
    }

    /**
     * Both refreshPage variants do a full refresh and ignore any params or scroll target.
     */
    override fun refreshPage() {
        onRefresh()
    }

    override fun refreshPage(params: HashMap<String, String>?, scrollTo: String?) {
        onRefresh()
    }

    /**
     * Only the CTA's Android navlink is opened; the copy text, immediacy flag, extra params and
     * fallback are ignored.
     */
    override fun triggerCta(
        cta: Cta?, textToBeCopied: String, triggerImmediately: Boolean, extraParams: Map<String, Any?>?, fallback: Cta?
    ) {
        cta ?: return
        cta.request?.navlink?.android?.let { openDeeplink(it) }
    }

    /**
     * Records the search click before leaving, then opens global search filtered to MF on the host
     * read from the deeplink_host string resource.
     */
    override fun onSearchClicked() {
        AnalyticsHelper.trackFragmentPairs(this, "MF_Miniapp_Search_Click", arrayOf(), false)
        val callback =
            "https://" + getString(R.string.deeplink_host) + "/global-search/dashboard?filter=MF&source=mf_dashboard"
        openDeeplink(callback)
    }

    override fun onCtaFallback(ctaToBeReplaced: Cta?, fallbackCtaText: String?, newCta: Cta?) {
        ctaToBeReplaced ?: return
        fallbackCtaText ?: return
    }


    override fun onCtaClicked(cta: Cta?, triggerImmediately: Boolean) {
    }

    override fun onCtaReplaced(buttonData: Cta, cta: Cta?) {
    }

    /**
     * Sends the refresh action that this fragment's own receiver is registered for, carrying the
     * option's broadcast params; a null item sends a null extra.
     */
    override fun onPortfolioOptionSelected(item: PortfolioToggleResponse.Option?) {
        context?.let {
            LocalBroadcastHelper
                .getInstance(it)
                .sendBroadcast(
                    Intent("INTENT_BROADCAST_MUTUAL_REFRESH")
                        .putExtra("broadcast_data", item?.broadcast?.params)
                )
        }
    }

    /**
     * The receiver is unregistered before super and before the binding is cleared. If the fragment
     * is no longer attached to a context, unregistering is skipped.
     */
    override fun onDestroyView() {
        context?.let {
            LocalBroadcastHelper.getInstance(it).unregisterReceiver(refreshReceiver)
        }
        super.onDestroyView()
        fragments.clear()
        binding = null
    }

    /**
     * The spinner is stopped right away instead of when loading ends. The default sort key is set
     * before loadData, and afterwards the sort is reset to current value descending and all
     * filters are cleared. A FilterListSuspendLambda is then launched in the view model's scope
     * with a null argument and false.
     */
    override fun onRefresh() {
        binding?.contentRefreshLayout?.isRefreshing = false
        viewModel.defaultSortKey = "AbsRet"
        viewModel.loadData()
        viewModel.sortData = MyFundItem.SortData("currentValue", "desc", "numeric", "Current Value")
        viewModel.filterMap = null
        LifecycleScopes.of(viewModel).launch { FilterListSuspendLambda(viewModel, null, false) }

    }

    override fun onViewCreatedLazy() {
        default
        // True only when the arguments explicitly hold true; missing arguments give null, which
        // yields false.
        mfFactory.booleanEvent.value = default == true
        // Runs the cache coroutine on the IO dispatcher inside the view model's scope, so it is
        // not tied to the view lifecycle.
        LifecycleScopes.of(viewModel).launch(Dispatchers.IO) { CacheDataCoroutine(viewModel).run(this) }
        viewModel.loadData()
        mutualFundPortfolioAdapter = PortfolioPagerAdapter()
        binding!!.pager.adapter = mutualFundPortfolioAdapter
        binding!!.tabs.tabRippleColor = null
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem calls.
        binding!!.pager.isUserInputEnabled = false
        // A limit of TAB_COUNT keeps all three pages alive once they are created.
        binding!!.pager.offscreenPageLimit = TAB_COUNT
        // The strategy is empty, so this mediator sets no tab titles or icons; it only keeps tab
        // selection and page position in sync.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        TabLayoutMediator(binding!!.tabs, binding!!.pager, strategy).attach()
        // Jumps without animation and runs only when a tab index came from the arguments.
        selectedTab?.let {
            binding!!.pager.setCurrentItem(it, false)
        }
        binding!!.masthead.setListeners(this)
        viewModel.defaultSortKey = "AbsRet"
        // Observers are attached after the adapter and masthead are set up, because handleState
        // binds the masthead and toggleLoader hides the pager.
        applyObservers()
        viewsReady = true
        // One receiver handles four actions, including the one sent by onPortfolioOptionSelected.
        context?.let { context ->
            LocalBroadcastHelper.getInstance(context).registerReceiver(refreshReceiver, IntentFilter("intent_broadcast_added_fund"))
            LocalBroadcastHelper.getInstance(context).registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_MF_ACTION_CARD_REFRESH"))
            LocalBroadcastHelper.getInstance(context).registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_ACCOUNTS_PROFILES_REFRESH"))
            LocalBroadcastHelper.getInstance(context).registerReceiver(refreshReceiver, IntentFilter("INTENT_BROADCAST_MUTUAL_REFRESH"))
        }

        binding!!.contentRefreshLayout.setOnRefreshListener(this)
    }


    /**
     * "nav" opens the Android navlink. "scrollToTop" moves to page 1 without animation and
     * collapses the app bar with animation. Any other type is ignored.
     */
    override fun onCtaLoaded(cta: Cta?) {
        cta ?: return
        when (cta.type) {
            "nav" -> cta.request?.navlink?.android?.let { openDeeplink(it) }
            "scrollToTop" -> {
                binding!!.pager.setCurrentItem(1, false)
                binding!!.appBar.setExpanded(false, true)
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed. The refresh event triggers onRefresh only for true; false and null are ignored.
     */
    private fun applyObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer(::handleState))
        viewModel.loadingFlag.observe(viewLifecycleOwner, Observer(::toggleLoader))
        mfFactory.refreshEvent.observe(viewLifecycleOwner, Observer { value ->
            if (value == true) {
                onRefresh()
            }
        })
    }

    /**
     * If the summary or either nested data level is null, the masthead keeps its previous content.
     */
    private fun handleState(state: MFFundViewState) {
        // Only the summary entry of the state is applied; other entries are ignored here.
        (state.fundPortfolioState as? PortfolioUiState.MFSummaryData)?.data?.data?.let {
            binding?.masthead?.bindMastheadData(it, this)
        }
    }

    /**
     * isInvisible keeps the pager's layout space while it is hidden, so the tabs and app bar do
     * not shift during loading.
     */
    private fun toggleLoader(showLoader: Boolean) {
        binding?.pager?.isInvisible = showLoader
    }

    /**
     * Every success records a refresh event. A valid nav CTA opens its own Android navlink, which
     * opens nothing if that link is null. Any other CTA opens the fixed tracking-email-actions
     * path on the deeplink_host_money host.
     */
    override fun onCtaSuccess(cta: Cta?) {
        cta ?: return
        analyticsTrackRefresh()
        if (cta.isValidNavCta()) {
            cta.request?.navlink?.android?.let { openDeeplink(it) }
        } else {
            val callback =
                "https://" + getString(R.string.deeplink_host_money) + "/mutual-fund/tracking-email-actions"
            openDeeplink(callback)
        }
    }

    private fun analyticsTrackRefresh() {
        val params: Array<Pair<String, Any?>> = arrayOf()
        val eventName = "MF_Refresh"
        AnalyticsHelper.trackFragmentPairs(this, eventName, params, false)
    }

    /**
     * The listener is registered in onCreate with the fragment as lifecycle owner, so it exists
     * before any child page can post a result. Any result under "requestKey" triggers a refresh,
     * and its bundle is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener("requestKey", this) { _, _ ->
            onRefresh()
        }
    }

    /**
     * missingId always holds the next view to check, in the order highlighter, mfAppBar,
     * portfolioPager, portfolioTabs, masthead. For example, if the pager is absent, missingId
     * stays portfolioPager and the exception names it. The highlighter is only checked for
     * presence and is not bound. The root is cast to SwipeRefreshLayout and passed to the binding
     * twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_mutual_fund_mini_app, container, false)
        var missingId = R.id.highlighter
        if (ViewLookup.findChildViewById<View>(inflate, R.id.highlighter) != null) {
            missingId = R.id.mfAppBar
            val appBar = ViewLookup.findChildViewById<AppBarLayout>(inflate, R.id.mfAppBar)
            if (appBar != null) {
                missingId = R.id.portfolioPager
                val pager = ViewLookup.findChildViewById<ViewPager2>(inflate, R.id.portfolioPager)
                if (pager != null) {
                    missingId = R.id.portfolioTabs
                    val tabs = ViewLookup.findChildViewById<TabLayout>(inflate, R.id.portfolioTabs)
                    if (tabs != null) {
                        val root = inflate as SwipeRefreshLayout
                        val masthead = ViewLookup.findChildViewById<MFMiniAppMasthead>(
                            inflate, R.id.view_widget_portfolio_masthead
                        )
                        if (masthead != null) {
                            binding = MutualFundsTabsBinding(root, appBar, pager, tabs, root, masthead)
                            return root
                        }
                        missingId = R.id.view_widget_portfolio_masthead
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Position 0 maps to "mfFunds", 1 to "mfInvestV2", and any other position to "mfTransactions".
     * Each created page gets a listener that routes callbacks back to that page and to this
     * fragment.
     */
    inner class PortfolioPagerAdapter : FragmentStateAdapter(this@MutualFundPortfolioFragment) {

        override fun getItemCount(): Int = TAB_COUNT
        override fun createFragment(position: Int): Fragment {
            val id = when (position) {
                0 -> "mfFunds"
                1 -> "mfInvestV2"
                else -> "mfTransactions"
            }
            val params = hashMapOf("page" to id)
            val fragment = WidgetsListFragment.newInstance(params)
            fragment.viewContainerListener = PortfolioWidgetListener(fragment, this@MutualFundPortfolioFragment)
            fragments.add(fragment)
            return fragment
        }

        /**
         * Most callbacks are forwarded to the page fragment itself, and a null fragment turns them
         * into no-ops. canOpenCta and shouldShowDetails always return true after their side
         * effects.
         */
        inner class PortfolioWidgetListener(
            private val fragment: WidgetsListFragment?, private val portfolio: MutualFundPortfolioFragment
        ) : NoOpWidgetsListListener() {

            override fun onCtaResponse(data: CommonWidgetCtaApiResponse) {
                fragment?.handleApiResponse(data)
            }

            override fun onCtaSelected(data: Cta) {
                fragment?.handleCtaResponse(data, null)
            }

            override fun canOpenCta(cta: Cta?): Boolean {
                cta?.let { fragment?.refreshWithExtractedData(it) }
                return true
            }

            /**
             * Returns the portfolio's lazy data source, creating it on the first call.
             */
            override fun getTrackingData(): FireStoreManager {
                return portfolio.dataSource
            }

            override fun onVisibilityChanged(isVisible: Boolean) {
                fragment?.toggleSwipeRefreshVisibility(isVisible)
            }

            /**
             * Each time the page resumes, its widget list is refreshed with the flag set to true.
             */
            override fun onResume() {
                fragment?.refreshWidgetsList(true)
            }

            override fun onParamsUpdated(params: HashMap<String, String>?, isRefresh: Boolean) {
                fragment?.refreshWithParams(params, isRefresh)
            }

            override fun shouldShowDetails(details: CtaDetails?): Boolean {
                fragment?.handleGenericCta(details)
                return true
            }
        }
    }
}
