/*
 * Runs a stock detail page. It inflates and binds its layout by hand, gets a page-scoped
 * StockDetailPageViewModel, and routes widget, masthead, bottom-sheet and CTA callbacks into
 * vm.onAction or vm.fetchData. setupScreen runs from onAttach when the header flag is set and from
 * onViewCreatedLazy otherwise; it reads assetType, companyCode and brokerId from the query params,
 * then starts the tab load and the first fetch. Live snapshots reach mProductListener, which
 * evaluates the price and change formulas off the main thread and passes the results to
 * updatePortfolioValues once the fragment is started. New deeplinks go through refreshPage and
 * reinitScreen, which push new params into the same vm and fetch again.
 */
package feature.stocks.ui.portfolio.domestic.stocks.detail

import app.action.CtaAction
import app.action.ActionListener
import app.share.delegate.DelegatingAdapter
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.obrovia.CommonObroViaViewModel
import app.actions.BaseHomeFragment
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.kycwidgets.views.WelneZoWidgetView
import com.raltanex.common.indwidget.kycwidgets.views.ToastWidgetView
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.Cta
import com.raltanex.common.model.CtaDetails
import com.raltanex.common.utils.NestedCoordinatorLayout
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import com.raltanex.common.widgetslistpage.ui.NoOpWidgetsListListener
import com.raltanex.common.widgetslistpage.ui.WidgetsListNavigator
import com.raltanex.common.widgetslistpage.ui.widgetbottomsheet.WidgetsListBottomSheetFragment
import com.raltanex.core.BaseApplication
import app.binding4.HomeScreenBinding
import app.ui.invokeIfNotBlank
import feature.stocks.models.response.TabPageSection
import app.evvimex.FireStoreManager
import app.widgets.factory2.WelneZoWidgetHolder
import formula.FormulaEvaluator
import `in`.raltanex.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.widgets2.CtaDetailsListener
import app.miniapp.widgets.GraphWidgetListener
import app.miniapp.widgets.MastHeadActionListener
import app.banner.notification.CommonNotificationBanner
import app.cards.notifyViewsAttached
import app.cards.notifyViewsDetached
import app.stockorder.callAfterDataSetCoroutine2
import app.stockorder.ChartWebviewAssetFetcher
import stockdetail.LoadStockpageTabsContinuation
import stockdetail.SelectNewIntentTabAction
import stockdetail.SelectTabAction
import app.stockorder.StockDetailTrackingHandler
import app.stockorder.updatePortfolioValues
import utils.closeScreen
import app.video.VideoPlaybackHelper
import app.common.view.LambdaViewModelFactory

class StockDetailFragment : BaseHomeFragment(), ActionListener, WidgetCallbacks,
    SwipeRefreshLayout.OnRefreshListener, MastHeadActionListener {

    companion object {
        /**
         * Builds the fragment with its launch arguments. The query params are stored as a
         * Serializable HashMap and read back in onAttach and onViewCreatedLazy. A null map makes
         * setupScreen return early.
         */
        fun newInstance(
            stockId: String?,
            stockQueryParams: HashMap<String, String>?,
            stockHeaderQueryParam: Boolean,
        ): StockDetailFragment {
            return StockDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("stockQueryParam", stockQueryParams)
                    putBoolean("stockHeaderQueryParam", stockHeaderQueryParam)
                    putString("stockPageName", stockId)
                    // The same stockId is stored under two keys. stockPageName is the part of the
                    // ViewModel key used by setupScreen.
                    putString("fragment_home_tab_id_key", stockId)
                }
            }
        }

        // Looks for the widgets bottom sheet in this fragment first, then in the hosting activity.
        private fun findBottomSheet(fragment: StockDetailFragment): WidgetsListBottomSheetFragment? {
            var bottomSheetFragment =
                fragment.childFragmentManager.findFragmentByTag(WidgetsListBottomSheetFragment::class.java.simpleName) as? WidgetsListBottomSheetFragment
            // When the fragment is detached, activity is null, so the result is null and callers
            // must handle a missing sheet.
            if (bottomSheetFragment == null) {
                val activity = fragment.activity
                val fragmentManager = activity?.supportFragmentManager
                bottomSheetFragment =
                    if (activity != null && fragmentManager != null) fragmentManager.findFragmentByTag(
                        WidgetsListBottomSheetFragment::class.java.simpleName
                    ) as? WidgetsListBottomSheetFragment else null
            }
            return bottomSheetFragment
        }
    }

    /**
     * Assigned in onViewCreated. Reading it before that throws.
     */
    lateinit var footerHolder: WelneZoWidgetHolder
    /**
     * Non-null only from a successful onCreateView until onDestroyView. The binding!! reads below
     * assume the view exists.
     */
    var binding: HomeScreenBinding? = null
    var tabsAdapter: TabsAdapter? = null
    var tabLayoutMediator: TabLayoutMediator? = null
    var headerQueryParam = false
    /**
     * Price formula used by mProductListener. While it is null, every snapshot is ignored, even
     * when formula1 or formula2 are set.
     */
    var formula: Formula? = null
    /**
     * Point-change formula. When it is null, no point-change value is passed to
     * updatePortfolioValues.
     */
    var formula2: Formula? = null
    /**
     * Change formula. When it is null, the change value passed on is null.
     */
    var formula1: Formula? = null
    var marketStatus: MiniAppPortfolioMarketStatusResponse? = null
    var appBarOffset = 0f
    /**
     * mProductListener is passed to its b call in onPause and to its b then a calls in onResume.
     * While it is null, all of those calls are skipped.
     */
    var databaseReference: ie.c_2? = null
    var stockPageName: String? = null
    var notificationBanner: CommonNotificationBanner? = null
    /**
     * Assigned only in setupScreen, and only when the query params are non-null. Any member that
     * reads vm before that throws.
     */
    lateinit var vm: StockDetailPageViewModel
    var pendingInit = false
    /**
     * Holds the coroutine for the latest snapshot, so the next snapshot can cancel it.
     */
    var job: Job? = null

    var topAdapter: DelegatingAdapter? = null
    var bottomAdapter: DelegatingAdapter? = null
    var footerAdapter: DelegatingAdapter? = null
    var contentAdapter: DelegatingAdapter? = null

    override var screenName: String = "StockDetailPage"
    /**
     * Equals assetType + stockPageName, the same key setupScreen uses for the ViewModel.
     * TabsAdapter passes it to each tab so the tabs can look up the same ViewModel instance.
     */
    var pageKey = ""
    /** The page name its load timings are logged under; empty means the default detail page name. */
    var pageName = ""
    /**
     * Set from the query params by setupScreen, and replaced by reinitScreen.
     */
    var assetType: String = arguments?.getString("assetType") ?: ""
    var screenEvent = "JalleLio_StockPage_View"
    var companyCode: String = arguments?.getString("companyCode") ?: ""
    var brokerId: Int = arguments?.getInt("brokerId") ?: -1

    init {
        arguments?.getString("tab")
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for
     * CommonObroViaViewModel shares one instance. Only showNotificationBanner uses it here.
     */
    val obroViaViewModel: CommonObroViaViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            LambdaViewModelFactory(ObroViaViewModelCreator(this))
        ).get(CommonObroViaViewModel::class.java)
    }

    val fireStoreManager: FireStoreManager by lazy {
        FireStoreManager(requireActivity().application as BaseApplication)
    }

    /**
     * Lazy, so widgetsListListener and detailCtaListener, which are declared further down, are
     * already initialized the first time it is read.
     */
    val navigator by lazy {
        WidgetsListNavigator(listener = widgetsListListener, widgetsFragment = detailCtaListener)
    }

    val localBroadcastReceiver by lazy {
        LocalBroadcastReceiver(this)
    }

    val stockDetailBroadcastReceiver by lazy {
        StockDetailBroadcastReceiver(this)
    }

    /**
     * Read only once, by expandAppBar on first access.
     */
    var appBarExpanded = true

    /** False when the page's metadata lets a tab change scroll the page back to the top. */
    var scrollToTopDisabled = false

    /** Set once the page has shown its floating banner. */
    var hasBanner = false

    /**
     * A lazy Unit. The app bar is expanded or collapsed only on the first read, using
     * appBarExpanded at that moment. Later reads do nothing, even if appBarExpanded has changed.
     */
    val expandAppBar by lazy {
        binding!!.exploreAppBar.setExpanded(appBarExpanded)
    }

    /**
     * Only the primary cta of the details is dispatched. When primary is null, the click does
     * nothing.
     */
    val ctaDetailsListener = object : CtaDetailsListener {
        override fun onCtaClicked(ctaDetails: CtaDetails) {
            ctaDetails.primary?.let { vm.onAction(CtaAction.CtaActionFactory.create(it, false)) }
        }
    }

    val graphWidgetListener = object : GraphWidgetListener {

        override fun getCurrentStockClicked(): String {
            return ""
        }

        fun onBackClick() {
            navigateBack()
        }

        fun onGraphWidgetBind(
            graphWidgetConfig: MiniAppDetailGraphWidgetConfig?,
            tabName: String?,
            key: String?,
            exploreListWidgetUrl: String?,
        ) {
        }

        // Every branch sets currentStockId to the tapped code. For us_stock_detail, the
        // related-stock event is tracked first, so it still carries the old id as
        // current_stock_ticker_name.
        override fun onIndexSelected(indexValue: Int, companyCode: String) {
            notificationBanner?.hidePopup()
            vm.apply {
                if (companyType == "index") {
                    this.currentStockId = companyCode
                } else if (companyType == "us_stock_detail") {
                    trackEvent(
                        "usstocks_related_stocks_clicked",
                        mapOf(
                            "related_stock_ticker_name" to companyCode,
                            "current_stock_ticker_name" to this.currentStockId
                        )
                    )
                    this.currentStockId = companyCode
                } else this.currentStockId = companyCode
                // Runs for every company type after the switch, followed by a full fetch for the
                // new stock.
                trackEvent("JalleLio_StockDescp_SimilarStock_Click", mapOf("Stock_Id" to companyCode))
                fetchData("fetchNewStockId")
            }
        }

        fun onTimelineSelected(
            timeLineData: TimelineData,
            graphWidgetConfig: MiniAppDetailGraphWidgetConfig,
            overrideUrl: String?,
        ) {
            vm.apply {
                // Only timelines that carry an event are tracked, through
                // StockDetailTrackingHandler bound to this vm.
                timeLineData.event?.let { trackingEvent ->
                    trackingEvent.onValidTrackingEvents(StockDetailTrackingHandler(this))
                }

                // Runs on Dispatchers.Default in the ViewModel's scope. overrideUrl wins over the
                // widget's own url, and when both are null an empty url is passed.
                viewModelScope.launch(Dispatchers.Default) {
                    this@apply.fetchWidgetGraphData(timeLineData, overrideUrl ?: graphWidgetConfig.widgetUrl.orEmpty())
                }
            }
        }

        override fun onCtaClicked(cta: Cta) {
            cta?.let { vm.onAction(CtaAction.CtaActionFactory.create(it, false)) }
        }

        fun isExploreListLoading(): Boolean {
            // A null job counts as not loading.
            return vm.exploreListJob?.isActive ?: false
        }

        fun loadMoreExploreList(
            exploreWidgetConfig: MiniAppDetailExploreListWidgetConfig?, heightDp: Int,
        ) {
            vm.apply {
                if (exploreWidgetConfig != null) {
                    if (this.exploreListJob?.isActive != true) {
                        val widgetUrl = exploreWidgetConfig.widgetUrl
                        if (!widgetUrl.isNullOrBlank()) {
                            // A page is fetched only when no explore job is running and the url
                            // differs from the last one stored for this widget type. For example,
                            // with "peers" stored as u1, a call with u1 does nothing, while a call
                            // with u2 stores u2 and launches a load.
                            if (!this.exploreWidgetUrls.containsKey(exploreWidgetConfig.type)
                                || this.exploreWidgetUrls[exploreWidgetConfig.type] != widgetUrl
                            ) {
                                this.exploreWidgetUrls[exploreWidgetConfig.type] = widgetUrl
                                // Storing the job lets both the isActive check above and
                                // isExploreListLoading see the running load.
                                this.exploreListJob = viewModelScope.launch(Dispatchers.Default) {
                                    LoadNextPeerListPageContinuation(this@apply, widgetUrl).invoke()
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onSecondaryCtaClicked(cta: Cta) {
        }

        // The stock page's graph has no expanded mode and its explore rows and chart chips act
        // through their own ctas.
        override fun isGraphExpanded(): Boolean = false

        override fun onRetryClicked() {
            // Refetches the whole page, with "retry" passed as the fetch source.
            vm.fetchData("retry")
        }

        override fun onExploreItemClicked(config: MiniAppDetailExploreListWidgetConfig, position: Int) {
        }

        override fun onGraphActionClicked(config: MiniAppDetailGraphWidgetConfig, type: String, value: String, chipTitle: String) {
        }

        // The stock argument is not used, and no override url is passed, so the config's widgetUrl
        // is fetched.
        override fun onTimelineClicked(timeline: TimelineData, config: MiniAppDetailGraphWidgetConfig, stock: String) {
            onTimelineSelected(timeline, config, null)
        }
    }

    val detailCtaListener = object : WidgetCallbacks {
        override fun showNotificationBanner(notificationData: CustomNotificationBannerData?) {
            this@StockDetailFragment.showNotificationBanner(notificationData, false)
        }

        override fun triggerCta(
            cta: Cta?,
            textToBeCopied: String,
            close: Boolean,
            info: Map<String, Any?>?,
            ctaForPollingAPI: Cta?,
        ) {
            // The screen is closed before the ctas are dispatched. Both ctas still go to vm even
            // when close is true.
            if (close) {
                activity?.let { closeScreen(it, null) }
            }
            cta?.let { vm.onAction(CtaAction.CtaActionFactory.create(it, false)) }
            // The polling cta is dispatched as a separate action after the main cta, when it is
            // present.
            ctaForPollingAPI?.let { vm.onAction(CtaAction.CtaActionFactory.create(it, false)) }
        }

        override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
            // Unlike the fragment's own getVideoPlaybackHelper, widgets using this listener get no
            // playback helper.
            return null
        }

        fun onDeeplinkCta(cta: Cta) {
            // Only the Android navlink is opened. A cta without a request, navlink or android link
            // does nothing.
            cta.request?.navlink?.android?.let { deepLink ->
                this@StockDetailFragment.openDeeplink(deepLink)
            }
        }
    }

    val widgetsListListener = object : NoOpWidgetsListListener() {
        override fun onDismiss() {
        }

        // Always requests a state update with true as the first argument, and passes isMarketOpen
        // through as the second. If no sheet is found, nothing happens.
        fun onBottomSheetStateChange(isMarketOpen: Boolean) {
            findBottomSheet(this@StockDetailFragment).let {
                if (isMarketOpen) it?.launchStateUpdate(true, true)
                else it?.launchStateUpdate(true, false)
            }
        }

        override fun getTrackingData(): FireStoreManager {
            return fireStoreManager
        }

        override fun onCtaSelected(data: Cta) {
            findBottomSheet(this@StockDetailFragment).let { bottomSheetFragment ->
                if (data.closeCurrentBottomSheet == true) {
                    if (bottomSheetFragment?.isVisible == true) {
                        bottomSheetFragment.dismissAllowingStateLoss()
                    }
                }
            }
            // The action is dispatched whether or not a sheet was found or dismissed.
            vm.onAction(CtaAction.CtaActionFactory.create(data, false))
        }
    }

    /**
     * The evaluator is created on the first snapshot that has a formula and map values, then
     * reused.
     */
    val formulaEvaluatorLazy = lazy { FormulaEvaluator() }

    val mProductListener = object : ie.m_2 {
        override fun a(error: ie.b_2) {
        }

        override fun b(snapshot: ie.a_2) {
            // Cancelling the previous job means a burst of snapshots cannot produce older values
            // after newer ones.
            job?.cancel()
            job = lifecycleScope.launch(Dispatchers.IO) {
                // Without a price formula the snapshot is dropped before marketStatus is updated.
                if (formula == null) return@launch
                // marketStatus is stored even when the values map turns out to be null.
                marketStatus = snapshot.b() as MiniAppPortfolioMarketStatusResponse?
                val values = snapshot.a() as? Map<*, *>
                val priceFormula = formula
                if (values != null && priceFormula != null) {
                    @Suppress("UNCHECKED_CAST")
                    val liveValues = values as Map<String, Any?>
                    // Formulas run on the IO dispatcher. Only their results cross to the main
                    // thread.
                    val price = formulaEvaluatorLazy.value.formatLiveFormula(priceFormula, liveValues)
                    val changeFormula = formula1
                    val pointChangeFormula = formula2
                    var change: Triple<String, TrendAttributeData?, Int?>? = null
                    var pointChange: Triple<String, TrendAttributeData?, Int?>? = null
                    if (changeFormula != null) {
                        change = formulaEvaluatorLazy.value.evaluateFormula(changeFormula, liveValues)
                    }
                    if (pointChangeFormula != null) {
                        pointChange = formulaEvaluatorLazy.value.evaluateFormula(pointChangeFormula, liveValues)
                    }
                    // The UI update hops to Main, then waits in launchWhenStarted. While the
                    // fragment is stopped, values are applied only once it starts again.
                    launch(Dispatchers.Main) {
                        // The status is captured here, so a later snapshot that reassigns
                        // marketStatus cannot change what this update shows.
                        val status = marketStatus
                        lifecycleScope.launchWhenStarted {
                            updatePortfolioValues(
                                this@StockDetailFragment,
                                price,
                                change,
                                pointChange,
                                status
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts at -1, so onResume treats the recycler as visible until an offset above 0.5 is
     * stored.
     */
    var scrollOffset = -1f

    /**
     * Created on first access with the context at that time. If there is no context then, the null
     * result is cached and stays null.
     */
    val playbackHelper by lazy {
        context?.let {
            VideoPlaybackHelper(it).apply {
                initialize(1, true, false)
            }
        }
    }

    override fun onAction(action: CtaAction) {
        vm.onAction(action)
    }

    override fun hideProgress() {
        super<BaseHomeFragment>.hideProgress()
    }

    /** The masthead header acts as the page's back button. */
    override fun onHeaderClicked() {
        navigateBack()
    }

    // The stock page's masthead shows no linked stocks and no collapse toggle.
    override fun onLinkClicked(ticker: String) {
    }

    override fun onToggleVisibility(isVisible: Boolean) {
    }

    override fun onStockClicked(ticker: String) {
    }

    override fun onCtaClicked(cta: Cta?) {
        // Null ctas are ignored.
        cta ?: return
        vm.onAction(CtaAction.CtaActionFactory.create(cta, false))
    }

    override fun triggerCta(
        cta: Cta?,
        textToBeCopied: String,
        close: Boolean,
        info: Map<String, Any?>?,
        ctaForPollingAPI: Cta?,
    ) {
        // Only the main cta is dispatched. The close flag, the copied text, info and the polling
        // cta are not used here, unlike in detailCtaListener.
        if (cta == null) return
        vm.onAction(CtaAction.CtaActionFactory.create(cta, false))
    }

    override fun getVideoPlaybackHelper(): VideoPlaybackHelper? {
        return playbackHelper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With the header flag set, setupScreen runs at attach. Otherwise onViewCreatedLazy runs
        // it, so only one of the two calls it for a given flag value.
        headerQueryParam = arguments?.getBoolean("stockHeaderQueryParam", false) ?: false
        val stockQueryParams =
            arguments?.getSerializable("stockQueryParam") as? HashMap<String, String>
        stockPageName = arguments?.getString("stockPageName")
        if (headerQueryParam) {
            setupScreen("attach", stockQueryParams)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each required view is looked up in order. missingId always holds the id being looked up,
        // so when a lookup returns null the run block exits and the exception below names that id.
        val rootView = inflater.inflate(R.layout.activity_stock_detail_page, container, false)
        var missingId = R.id.bgLottieView
        run {
            val bgLottieView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId) ?: return@run
            missingId = R.id.change
            val change = ViewBindings.findChildViewById<IndTickerView>(rootView, missingId) ?: return@run
            missingId = R.id.changeIc
            val changeIc = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@run
            missingId = R.id.coordinator
            val coordinator = ViewBindings.findChildViewById<NestedCoordinatorLayout>(rootView, missingId) ?: return@run
            missingId = R.id.error_widget
            val errorWidget = ViewBindings.findChildViewById<ToastWidgetView>(rootView, missingId) ?: return@run
            missingId = R.id.exploreAppBar
            val exploreAppBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, missingId) ?: return@run
            missingId = R.id.exploreTabLayout
            val exploreTabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, missingId) ?: return@run
            missingId = R.id.exploreViewPager
            val exploreViewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, missingId) ?: return@run
            missingId = R.id.footer
            val footer = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.footer_cta
            val welneZo = ViewBindings.findChildViewById<WelneZoWidgetView>(rootView, missingId) ?: return@run
            missingId = R.id.footerRecycler
            val footerRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.highlighter
            // highlighter, imgRightLayout and navRcLayout must exist but are not kept in the
            // binding.
            ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run
            missingId = R.id.highlighterLayout
            val highlighterLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.imgLeft
            val imgLeft = ViewBindings.findChildViewById<ImageView>(rootView, missingId) ?: return@run
            missingId = R.id.imgLeftLayout
            val imgLeftLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.imgRightLayout
            ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@run
            missingId = R.id.name
            val name = ViewBindings.findChildViewById<TextView>(rootView, missingId) ?: return@run
            missingId = R.id.navRc
            val navRc = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.navRcLayout
            ViewBindings.findChildViewById<FrameLayout>(rootView, missingId) ?: return@run
            missingId = R.id.newView
            val newView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            missingId = R.id.pointChange
            val pointChange = ViewBindings.findChildViewById<IndTickerView>(rootView, missingId) ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById<IndTickerView>(rootView, missingId) ?: return@run
            missingId = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, missingId) ?: return@run
            missingId = R.id.recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            // The root view must itself be the SwipeRefreshLayout. The cast throws otherwise.
            val swipeRefreshLayout = rootView as SwipeRefreshLayout
            missingId = R.id.rvNavSectionRightView
            val rvNavSectionRightView = ViewBindings.findChildViewById<RecyclerView>(rootView, missingId) ?: return@run
            missingId = R.id.stockTickerView
            val stockTickerView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, missingId) ?: return@run
            // The root is passed both as the root and as the swipe refresh view.
            binding = HomeScreenBinding(
                swipeRefreshLayout, bgLottieView, change, changeIc,
                coordinator, errorWidget, exploreAppBar, exploreTabLayout, exploreViewPager,
                footer, welneZo, footerRecycler, highlighterLayout, imgLeft,
                imgLeftLayout, name, navRc, newView, pointChange,
                price, progressBar, recycler, swipeRefreshLayout, rvNavSectionRightView,
                stockTickerView
            )
            return swipeRefreshLayout
        }
        // Reached only when a lookup failed. For example, a layout without R.id.footer ends with
        // missingId set to footer, and the message gives that resource's full name.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first. Later binding!! reads before the next onCreateView throw.
        binding = null
        // Both receivers are unregistered from the activity's LocalBroadcastManager, and the
        // floating banner is hidden, so neither outlives the view.
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(stockDetailBroadcastReceiver) }
        activity?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(localBroadcastReceiver) }
        notificationBanner?.hidePopup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper through its lazy accessor.
        playbackHelper?.release()
    }

    override fun onPause() {
        super.onPause()
        // This b call, with no later a call, is the only databaseReference call onPause makes.
        databaseReference?.b(mProductListener)

        // Tells the recycler's views they are detached while the page is paused.
        binding!!.recycler.notifyViewsDetached()
    }

    override fun onRefresh() {
        vm.fetchData("swipeRefresh")
    }

    override fun onResume() {
        super.onResume()
        // b is called before a, so the listener goes through the same b call seen in onPause
        // before a is called with it.
        databaseReference?.b(mProductListener)

        databaseReference?.a(mProductListener)

        // The 0.5 cutoff decides how the recycler is notified. For example, an offset of 0.7 keeps
        // its views marked detached, while 0.3 or the initial -1 marks them attached.
        if (scrollOffset > 0.5f)
            binding!!.recycler.notifyViewsDetached()
        else
            binding!!.recycler.notifyViewsAttached()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs binding from onCreateView. Binds the footer widget with detailCtaListener and the
        // view's lifecycle.
        footerHolder = WelneZoWidgetHolder(binding!!.widget2, detailCtaListener, lifecycle)
    }

    override fun onViewCreatedLazy() {
        // The flag is read again here. When it is false, this is the only path that calls
        // setupScreen.
        headerQueryParam = arguments?.getBoolean("stockHeaderQueryParam", false) ?: false
        if (!headerQueryParam) {
            val stockQueryParams =
                arguments?.getSerializable("stockQueryParam") as? HashMap<String, String>
            setupScreen("onViewCreatedLazy", stockQueryParams)
        }
    }

    fun setupScreen(source: String, stockQueryParams: HashMap<String, String>?) {
        // The creation time is recorded even when the params are null.
        onFragmentCreatedTimeMs = System.currentTimeMillis()
        // Without params, nothing below runs: vm, pageKey, assetType and the fetch all stay unset.
        if (stockQueryParams == null) return

        // assetType is preferred over asset_type, and the value falls back to "".
        assetType = stockQueryParams["assetType"]
            ?: stockQueryParams["asset_type"]
                    ?: ""

        // Scoped to the activity and keyed by assetType + stockPageName. For example, "equity" and
        // "ABC" give "equityABC", so pages with the same pair share one ViewModel.
        vm = ViewModelProvider(requireActivity())
            .get(assetType + stockPageName, StockDetailPageViewModel::class.java)
        vm.fireStoreManager = fireStoreManager
        // Loading is flagged before the tab load and the fetch start.
        vm.isLoading.value = true
        pageKey = assetType + stockPageName
        // Launched once vm is set: on a page already started it runs at once and reads vm.
        context?.let {
            lifecycleScope.launchWhenStarted(LoadStockpageTabsContinuation(this, it))
        }

        // A missing brokerId becomes "-1", and a non-numeric one such as "x" fails toIntOrNull.
        // Both end as -1, while "12" gives 12.
        brokerId = (stockQueryParams["brokerId"] ?: "-1").toIntOrNull()
            ?: -1
        companyCode = stockQueryParams["companyCode"]
            ?: ""

        // Params go into vm before fetchData, so the first fetch uses them.
        vm.setParams(companyCode, assetType, screenEvent, stockQueryParams, true)
        vm.fetchData(source)
        // The chart asset fetch starts only when setParams left companyType blank.
        if (vm.companyType.isBlank()) {
            vm.viewModelScope.launch(Dispatchers.IO) { ChartWebviewAssetFetcher(vm).invoke(this) }
        }
        (stockQueryParams["tab"] ?: "").invokeIfNotBlank(SelectTabAction(this))
        // Re-reads the same argument, so headerQueryParam matches the bundle after setup.
        headerQueryParam = arguments?.getBoolean("stockHeaderQueryParam", false) ?: false

        // Waits until the fragment is started before the post-data work runs.
        lifecycleScope.launchWhenStarted { callAfterDataSetCoroutine2(this@StockDetailFragment) }
    }

    override fun navigateBack() {
        // Index pages and the default case track the same back event, and us_stock_detail tracks
        // none. The activity's back press then runs in every case.
        when (vm.companyType) {
            "index" -> {
                vm.trackEvent("JalleLio_StockDescp_Back_Click")
            }
            "us_stock_detail" -> {
            }
            else -> {
                vm.trackEvent("JalleLio_StockDescp_Back_Click")
            }
        }
        (activity as ComponentActivity?)?.onBackPressed()
    }

    fun setupTabs(tabs: List<TabPageSection>) {
        // Detaches the previous mediator before a new one is created, so the old mediator stops
        // setting tab titles.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding!!.exploreTabLayout, binding!!.exploreViewPager
        ) { tab, position ->
            tab.text = tabs[position].title
        }.apply {
            attach()
        }
    }

    inner class TabsAdapter(val tabs: ArrayList<TabPageSection>) :
        FragmentStateAdapter(this@StockDetailFragment) {
        override fun createFragment(position: Int): Fragment {
            // Each tab gets its position as a string, such as "2", and pageKey under "assetType".
            return StockDetailTabFragment().apply {
                arguments = Bundle().apply {
                    putString("key", position.toString())
                    putString("assetType", pageKey)
                }
            }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }
    }

    override fun refreshPage(
        queryParams: HashMap<String, String>?, screenId: String?,
    ) {
        queryParams?.let {

            // page wins over tab. For example, {"page":"news","tab":"x"} selects "news".
            val tabName = when {
                it.containsKey("page") -> {
                    it["page"]
                }
                it.containsKey("tab") -> {
                    it["tab"]
                }
                else -> null
            }

            tabName?.let { name ->
                if (!name.isBlank()) {
                    vm.updateTab(name, false)
                }
            }
            // Merged into vm's params only when vm already has a map. The refresh below runs even
            // when queryParams is null.
            vm.queryParams?.putAll(it)
        }
        // Ends with the same fetch as a swipe refresh.
        onRefresh()
    }

    /**
     * The page opened again with a new deeplink (StockDetailPageActivity.onNewIntent): the link's
     * params, stock and tab replace the current ones and the page is fetched again. isTabRefresh
     * reloads the selected tab; showHeader becomes the header flag; a badge update keeps the broker
     * already chosen on the page.
     */
    fun refreshPage(
        queryParams: HashMap<String, String>?,
        brokerId: Int,
        companyCode: String,
        assetType: String,
        screenEvent: String,
        page: String?,
        isTabRefresh: Boolean,
        showHeader: Boolean,
        isBadgeUpdate: Boolean,
    ) {
        headerQueryParam = showHeader
        // reset is always true here, so a new intent always fetches again.
        reinitScreen(
            queryParams, brokerId, companyCode, assetType, screenEvent, page,
            reboot = isTabRefresh, reset = true, updateBrokerId = !isBadgeUpdate
        )
    }

    fun reinitScreen(
        stockQueryParams: HashMap<String, String>?,
        brokerId: Int,
        companyCode: String,
        companyType: String,
        screenEvent: String,
        properties: String?,
        reboot: Boolean,
        reset: Boolean,
        updateBrokerId: Boolean,
    ) {
        this.brokerId = brokerId
        this.companyCode = companyCode
        this.assetType = companyType
        this.screenEvent = screenEvent

        // A non-blank tab name is handed to SelectNewIntentTabAction before vm gets the new
        // params.
        properties.invokeIfNotBlank(SelectNewIntentTabAction(this))
        vm.setParams(
            companyCode,
            companyType,
            screenEvent,
            stockQueryParams,
            updateBrokerId
        )
        // updateTab receives the name even when it is null or blank. reboot is passed through
        // unchanged.
        vm.updateTab(properties, reboot)
        if (reset) {
            vm.fetchData("updateFragmentWithNewIntent")
        }
    }

    fun showNotificationBanner(notificationData: CustomNotificationBannerData?, notifyObroVia: Boolean) {
        // Null data shows nothing and keeps any current banner.
        if (notificationData == null) return
        notificationBanner?.hidePopup()
        val contentLayout = activity?.findViewById<FrameLayout>(android.R.id.content)
        // Any earlier banner is hidden first, so at most one is tracked. The banner holds the
        // activity's content frame only through a WeakReference.
        notificationBanner = CommonNotificationBanner(
            WeakReference(contentLayout), Gravity.TOP, notificationData, 200
        ).also {
            it.showPopup {
                // recordBannerShown runs only when the caller asks for it. detailCtaListener
                // always passes false.
                if (notifyObroVia) {
                    obroViaViewModel.recordBannerShown()
                }
            }
        }
    }
}
