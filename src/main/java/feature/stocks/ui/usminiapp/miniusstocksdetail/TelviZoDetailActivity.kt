/*
 * Shows a detail page for one ticker. It reads the page name and ticker from intent extras or from
 * a deeplink URL, asks TelviZoDetailViewModel to load the page, and renders its LiveData into a
 * header widget, a buy/sell footer, a delegate-driven RecyclerView of widgets and a tabbed
 * ViewPager2. Each header config also supplies tab metadata and a Firebase Realtime Database
 * location, whose value events push market status into the header; that listener is detached on
 * pause and reattached on resume. A single GraphWidgetListener sends taps from the header, footer,
 * graph and explore widgets back to the view model or to deeplink navigation, while local
 * broadcasts are registered in onCreate and unregistered in onDestroy.
 */
package feature.stocks.ui.usminiapp.miniusstocksdetail

import `in`.raltanex.R
import app.share.delegate.DelegatingAdapter
import app.share.delegate.ViewTypeDelegate
import analytics.AnalyticsHelper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.banner.notification.CommonNotificationBanner
import app.actions.BaseFeatureFragment
import app.actions.FeatureBaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.raltanex.common.customview.indCommonNotification.models.CustomNotificationBannerData
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailExploreListWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppDetailGraphWidgetConfig
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.TimelineData
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailBuySellWidgetView
import com.raltanex.common.indwidget.ralvitia.view.MiniAppDetailHeaderWidgetView
import com.raltanex.common.investments.model.NotificationBannerResponse
import com.raltanex.common.model.Cta
import com.raltanex.common.utils.SwipeRefreshMotionLayout
import app.resource.CoreActivity
import app.resource.UiState
import app.databinding2.TabbedPagerBinding
import app.cards.MarginItemDecoration
import app.miniapp.explore.MiniAppExploreAdapter
import app.obrovia.CommonObroViaViewModel
import widgets.StockDetailGraphDelegate
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.telvizo.detail.TelviZoDetailPageNavigator
import app.telvizo.detail.TelviZoDetailViewModel
import app.telvizo.detail.RefreshAction
import app.telvizo.detail.WidgetListHandler
import app.ui.AppUtils
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.widgets.delegates2.StockDetailUserPortfolioDelegate
import app.investments.stockdetail.DeeplinkNavigator
import app.investments.stockdetail.MiniAppDetailPortfolioWidgetAdapter
import app.common.format.dpToPx
import app.common.format.showToastOnUi
import app.common.view.LambdaViewModelFactory
import app.common.view.ViewUtils
import app.miniapp.widgets.BuySellWidgetDelegate
import app.miniapp.widgets.GraphWidgetListener
import app.miniapp.widgets.HeaderWidgetDelegate

/**
 * The lazy properties below (binding, both view models, the navigator) are first touched in
 * onCreate, so none of them may be read before the activity has a context.
 */
class TelviZoDetailActivity: FeatureBaseActivity() {
    override fun getScreenName(): String {
        return screenName
    }

    /**
     * Returns false; the top system-bar inset is instead applied by the listener set up in
     * onCreate, which pads the root view.
     */
    fun shouldApplyWindowInsets(): Boolean {
        return false
    }

    /**
     * Built in onCreate from four ViewTypeDelegates keyed by model class; the widgets observer
     * feeds it new lists.
     */
    private var widgetAdapter: DelegatingAdapter? = null
    /**
     * Wraps the header view and receives each header config; the Firebase listener and the
     * watchlist observer also reach the header view through it.
     */
    private var headerPresenter: HeaderWidgetDelegate? = null
    private var footerPresenter: BuySellWidgetDelegate? = null
    /**
     * The database node currently feeding the header; replaced on every header config and cleared
     * in onDestroy.
     */
    private var firebaseReference: DatabaseReference? = null
    private var firebasePath: String? = null
    /**
     * Not assigned in this class; public so other classes can set and read it.
     */
    var tabsAdapter: TabsAdapter? = null
    /** The tab pages with their titles, rebuilt by WidgetListHandler. */
    val tabItems = ArrayList<Pair<BaseFeatureFragment, String?>>()
    /**
     * Index of the tab flagged as selected in the latest header config; it stays at its earlier
     * value, starting at 0, when no tab is flagged.
     */
    var selectedTabIndex = 0
    /**
     * Kept so onDestroy can hide a banner that is still showing.
     */
    private var notificationBanner: CommonNotificationBanner? = null
    /**
     * Guards observeData so that repeated calls never stack a second set of observers.
     */
    private var observersRegistered = false
    /**
     * Set once the tabFragments observer is attached, so later header configs do not attach
     * another one.
     */
    private var tabFragmentsObserved = false

    // Inflates the layout and binds its views, failing with the id of the first missing view
    val binding: TabbedPagerBinding by lazy {
        val view = LayoutInflater.from(
            this
        ).inflate(R.layout.fragment_foreign_stock_detail, null, false)
        // missingId is moved forward before each lookup, so when a lookup returns null it already
        // names the view that was not found.
        var missingId = R.id.detailPager
        val detailPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.detailPager)
        if (detailPager != null) {
            missingId = R.id.detailTabs
            val detailTabs = ViewBindings.findChildViewById<TabLayout>(view, R.id.detailTabs)
            if (detailTabs != null) {
                missingId = R.id.detailTabsParent
                if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.detailTabsParent) != null) {
                    missingId = R.id.fragment_rv_stocks_widgets
                    val widgetsList =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.fragment_rv_stocks_widgets)
                    if (widgetsList != null) {
                        missingId = R.id.highlighter
                        if (ViewBindings.findChildViewById<android.view.View>(view, R.id.highlighter) != null) {
                            missingId = R.id.highlighterParent
                            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.highlighterParent) != null) {
                                // The inflated root is cast without a check and must be a
                                // SwipeRefreshMotionLayout for the layout to bind.
                                val motionLayout = view as SwipeRefreshMotionLayout
                                missingId = R.id.tabLayoutBackgroundView
                                if (ViewBindings.findChildViewById<android.view.View>(view, R.id.tabLayoutBackgroundView) != null) {
                                    missingId = R.id.view_fragment_widgets_detail_header
                                    val headerView = ViewBindings.findChildViewById<MiniAppDetailHeaderWidgetView>(
                                        view,
                                        R.id.view_fragment_widgets_detail_header
                                    )
                                    if (headerView != null) {
                                        missingId = R.id.view_fragment_widgets_footer
                                        val footerView = ViewBindings.findChildViewById<MiniAppDetailBuySellWidgetView>(
                                            view,
                                            R.id.view_fragment_widgets_footer
                                        )
                                        if (footerView != null) {
                                            // The root view is passed as both the first and the
                                            // fifth argument; binding.root and
                                            // binding.detailMotionLayout are used further down.
                                            return@lazy TabbedPagerBinding(
                                                motionLayout,
                                                detailPager,
                                                detailTabs,
                                                widgetsList,
                                                motionLayout,
                                                headerView,
                                                footerView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    /**
     * ViewModelProvider keeps one instance per activity across configuration changes, so the
     * factory runs only when no instance exists yet.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(
                DetailPresenterProvider(
                    this
                )
            )
        ).get(TelviZoDetailViewModel::class.java)
    }
    /**
     * Scoped to this activity in the same way; it supplies the notification banner data.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(
            this,
            LambdaViewModelFactory(
                DetailViewModelProvider(
                    this
                )
            )
        ).get(CommonObroViaViewModel::class.java)
    }

    /**
     * One receiver instance serves all three broadcast actions registered in onCreate.
     */
    private val broadcastReceiver by lazy { DetailBroadcastReceiver(this) }
    private val screenName = "TelviZoDetail"
    /**
     * Built on the application; its context is what onSecondaryCtaClicked logs events against.
     */
    private val analyticsHelper by lazy { DeeplinkNavigator(application) }
    private val ctaHandler by lazy {
        TelviZoDetailPageNavigator(
            this,
            analyticsHelper
        )
    }
    /**
     * Hooks every LiveData stream to its view. distinctUntilChanged drops an emission equal to the
     * previous one, so re-emitting the same list or config does not rebind.
     */
    fun observeData() {
        if (observersRegistered) {
            return
        }
        observersRegistered = true
        viewModel.widgets.distinctUntilChanged().observe(this) { list ->
            if (!isFinishing && !isDestroyed) {
                // Example: the adapter shows 5 widgets and an empty list arrives, so 5 > 0 and the
                // update is skipped. If the adapter already holds 0 items, the empty list goes
                // through.
                if (widgetAdapter?.currentList?.size != null && list.isEmpty()) {
                    // Keep the shown widgets when an empty list arrives
                    if (widgetAdapter?.currentList?.size!! > list.size) {
                        return@observe
                    }
                }
                // If onCreate has not built the adapter yet, the list is dropped without error.
                widgetAdapter?.let {
                    ViewUtils.updateList(
                        it,
                        list,
                        null
                    )
                }
            }
        }

        // Each non-null config binds the header, rebuilds the tab metadata, hides the progress
        // indicator, attaches the tab observer once and re-points the Firebase listener.
        viewModel.headerConfig.distinctUntilChanged().observe(this) { config ->
            if (config != null) {
                headerPresenter?.bindConfig(config)
                config.widgetData?.apply {
                    // Both lists are cleared before refilling so that a repeated config does not
                    // append duplicates. Only non-null titles and event names are added, so either
                    // list can be shorter than tabList and its indices can shift.
                    tabTitles.clear()
                    tabEventNames.clear()
                    tabList?.forEachIndexed { index, tabs ->
                        if(tabs.isSelected==true ){
                            selectedTabIndex=index
                        }
                        tabs.title?.let {
                            tabTitles.add(
                                it
                            )
                        }
                        tabs.eventName?.let {
                            tabEventNames.add(
                                it
                            )
                        }
                    }
                }
                hideProgress()
                // tabFragments is observed only after the first config, so WidgetListHandler first
                // runs once tabTitles and selectedTabIndex are filled.
                if (!tabFragmentsObserved) {
                    tabFragmentsObserved = true
                    viewModel.tabFragments.distinctUntilChanged().observe(
                        this@TelviZoDetailActivity,
                        Observer(WidgetListHandler(this@TelviZoDetailActivity))
                    )
                }
                firebasePath = config.widgetData?.meta?.fireBasePath
                // The old listener is detached before the reference is replaced, so at most one
                // node feeds the header at a time.
                firebaseReference?.removeEventListener(firebaseListener)
                firebaseReference = null
                val fireBaseUrl = config.widgetData?.meta?.fireBaseUrl
                val path = firebasePath
                var reference: DatabaseReference? = null
                // Both the database URL and the path must be non-empty; otherwise reference stays
                // null and live market status is off until a config supplies them.
                if (!fireBaseUrl.isNullOrEmpty() && !path.isNullOrEmpty()) {
                    // Any exception while building the reference is reported to Crashlytics, and
                    // reference stays null.
                    try {
                        reference = FirebaseDatabase.getInstance(fireBaseUrl).getReference(path)
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance()
                            .recordException(IllegalArgumentException("Firebase DB path exception -- $e"))
                    }
                }
                firebaseReference = reference
                reference?.removeEventListener(firebaseListener)
                // addValueEventListener delivers the node's current value once and then each
                // change, until the listener is removed in onPause, in onDestroy or on the next
                // config.
                firebaseReference?.addValueEventListener(firebaseListener)
            }
        }

        viewModel.buySellConfig.distinctUntilChanged().observe(this) { config ->
            if (config != null) footerPresenter?.bindConfig(config)
        }

        // Every emission re-enables the header's right action; only an explicit false flips the
        // watchlist toggle, while true and null leave it as is.
        viewModel.watchlistState.observe(this) { state ->
            headerPresenter?.widgetView?.enableRightClick()
            if (state == false) headerPresenter?.widgetView?.toggleWatchlistState()
        }
        viewModel.backgroundColor.observe(this) { color ->
            binding.detailMotionLayout.setBackgroundColor(Color.parseColor(color))
        }
        // Only the Success state is handled; its data is cast to NotificationBannerResponse and
        // only the first entry is shown.
        sharedViewModel.notificationLiveData.observe(this) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    val response = state.data as NotificationBannerResponse
                    response.data?.apply {
                        if (isNotEmpty()) {
                            val dataBanner = response.data?.getOrNull(0)
                            val bannerData = CustomNotificationBannerData(
                                message = dataBanner?.message,
                                messageColor = dataBanner?.textColor,
                                title = dataBanner?.title,
                                titleColor = dataBanner?.titleColor,
                                bgColor = dataBanner?.bgColor
                            )
                            // The content frame is held through a WeakReference, so the banner
                            // does not keep that view reachable on its own.
                            notificationBanner = CommonNotificationBanner(
                                WeakReference(findViewById<FrameLayout>(android.R.id.content)),
                                Gravity.TOP,
                                bannerData,
                                0
                            )
                            notificationBanner?.showPopup(RefreshAction(this@TelviZoDetailActivity))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Filled by the header observer, in tabList order but skipping null entries.
     */
    val tabTitles = ArrayList<String>()
    val tabEventNames = ArrayList<String>()
    /**
     * Each snapshot is deserialized into MiniAppPortfolioMarketStatusResponse and passed to the
     * header view. Firebase's getValue yields null for an empty node, and that null is passed on
     * too.
     */
    private val firebaseListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            val widgetData = snapshot.getValue(MiniAppPortfolioMarketStatusResponse::class.java)

            headerPresenter?.let { delegate ->
                val headerView = delegate.widgetView

                headerView?.apply {
                    bindMarketStatus(widgetData)
                }
            }

        }
        override fun onCancelled(error: DatabaseError) {
        }
    }
    /**
     * One listener object is shared by the header and footer delegates, the graph delegate and the
     * explore adapter.
     */
    private val widgetListener=object:GraphWidgetListener{
        // Acts only while the navigator's activity is alive. A named event is logged on the IO
        // dispatcher, then a cta of type "nav" opens its Android deeplink when that link is
        // non-empty.
        override fun onCtaClicked(cta: Cta) {
            val navigator = ctaHandler
            val activity = navigator.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                if (!cta.eventName.isNullOrEmpty()) {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        navigator.logCtaEvent(cta)
                    }
                }
                if (cta.type == "nav") {
                    val androidLink = cta.request?.navlink?.android
                    if (!androidLink.isNullOrEmpty()) {
                        AppUtils.openDeeplink(activity, androidLink)
                    }
                }
            }
        }


        // Logs the event at once, then runs performCtaRequest in viewModelScope only when both url
        // and method are non-empty; that scope lives until the view model is cleared, not until
        // the activity is destroyed.
        override fun onSecondaryCtaClicked(cta: Cta) {
            cta.eventName?.let {
                AnalyticsHelper.logEvent(analyticsHelper.context, it, arrayOf(), false)
            }
            val detailViewModel = viewModel
            val url = cta.request?.url
            val method = cta.request?.method
            if (!url.isNullOrEmpty() && !method.isNullOrEmpty()) {
                detailViewModel.viewModelScope.launch {
                    detailViewModel.performCtaRequest(url, method)
                }
            }
        }

        // Example: with tickerCode "X", selecting tab "X" returns at once, while selecting "Y"
        // stores "Y" and fetches its detail for that position.
        override fun onIndexSelected(position: Int, tabName: String) {
            if (viewModel.tickerCode == tabName) {
                return
            }
            viewModel.tickerCode = tabName
            val detailViewModel = viewModel
            detailViewModel.viewModelScope.launch {
                detailViewModel.fetchTickerDetail(tabName, position)
            }
            // On every call after the first, observeData returns at once because of its flag.
            observeData()
        }

        override fun onTimelineClicked(
            data: TimelineData,
            widgetConfig: MiniAppDetailGraphWidgetConfig,
            eventName: String
        ) {
            // The ticker and the start and end dates come from the tapped timeline entry.
            viewModel.fetchGraphData(
                widgetConfig,
                data.ticker,
                data.start_date,
                data.end_date
            )
        }

        override fun onRetryClicked() {
            onBackPressed()
        }

        override fun isGraphExpanded(): Boolean {
            return viewModel.isLoading
        }

        // Passes startTime and interval in the positions where onTimelineClicked passes start_date
        // and end_date.
        override fun onGraphActionClicked(
            widgetData: MiniAppDetailGraphWidgetConfig,
            stockTicker: String,
            startTime: String,
            interval: String
        ) {
            widgetData?.let {
                viewModel.fetchGraphData(it, stockTicker, startTime, interval)
            }
        }

        override fun getCurrentStockClicked(): String {
            // Returns an empty string when no ticker is set.
            return viewModel.tickerCode ?: ""
        }

        // Loads the explore list on the IO dispatcher, using the offset the adapter supplies.
        override fun onExploreItemClicked(response: MiniAppDetailExploreListWidgetConfig, offset: Int) {
            response?.let { config ->
                val detailViewModel = viewModel
                detailViewModel.viewModelScope.launch(Dispatchers.IO) {
                    detailViewModel.fetchExploreList(config, offset)
                }
            }
        }

    }
    private val widgetList = ArrayList<Any>()
    /**
     * The binding, adapter and presenters are built before the intent is parsed, so the layout is
     * in place even when an invalid request finishes the activity. Fetching and observers start
     * only for a valid request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.fragmentRvStocksWidgets) {
            isNestedScrollingEnabled = true
            // Delegates are keyed by the model class they render, so a second delegate with the
            // same modelClass would replace the first in the map.
            val delegates = mutableMapOf<Class<*>, ViewTypeDelegate<*, *>>()
            val planDelegate =
                MiniAppDetailPortfolioWidgetAdapter(lifecycle = lifecycle)
            val footerPortfolioDelegate = StockDetailUserPortfolioDelegate(null)
            val widgetWidgetDelegate = StockDetailGraphDelegate(widgetListener)
            val listWidgetView =
                MiniAppExploreAdapter(listener = widgetListener)


            delegates[planDelegate.modelClass] = planDelegate
            delegates[footerPortfolioDelegate.modelClass] = footerPortfolioDelegate
            delegates[widgetWidgetDelegate.modelClass] = widgetWidgetDelegate
            delegates[listWidgetView.modelClass] = listWidgetView
            widgetAdapter = DelegatingAdapter(delegates)


        }
        topViewSetup()
        binding.apply {
            headerPresenter = HeaderWidgetDelegate(viewFragmentWidgetsDetailHeader, widgetListener)
            footerPresenter = BuySellWidgetDelegate(viewFragmentWidgetsFooter, widgetListener)
        }
        // 4 dp is converted to pixels and used for the decoration's first two margins.
        val padding = dpToPx(4, this)
        val widgetMarginItemDecoration = MarginItemDecoration(
            padding,
            padding,
            0,
            0,
            false
        )
        binding.fragmentRvStocksWidgets.apply {
            addItemDecoration(widgetMarginItemDecoration)
            layoutManager = LinearLayoutManager(this@TelviZoDetailActivity)
            adapter = widgetAdapter
        }
        // Pads only the top of the root by the system-bar height and returns the insets
        // unconsumed, so child views still receive them.
        val insetsListener =
            OnApplyWindowInsetsListener { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.root.setPadding(0, systemBars.top, 0, 0)
                insets
            }

        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root,
            insetsListener
        )

        // Reads the page either from explicit extras or from the deeplink's query parameters
        val detailViewModel = viewModel
        val intent: Intent? = intent
        // The extras path is taken only when both page_name and ticker_code are non-empty.
        // Otherwise deeplink_url must parse as a URL that carries non-empty id and pagename
        // parameters, or validity turns false.
        var validity = true
        val pageNameExtra = intent?.getStringExtra("page_name")
        if (!pageNameExtra.isNullOrEmpty() && !intent?.getStringExtra("ticker_code").isNullOrEmpty()) {
            detailViewModel.pageName = intent?.getStringExtra("page_name")
            detailViewModel.tickerCode = intent?.getStringExtra("ticker_code")
            // Applies only to this page name on API level 23 and lower.
            if (detailViewModel.pageName == "v1_crypto_mini_app_detail_page" && Build.VERSION.SDK_INT <= 23) {
                detailViewModel.backgroundColorLiveData.setValue("#283964")
            }
        } else {
            val deeplinkUrl = intent?.getStringExtra("deeplink_url")
            // toHttpUrlOrNull returns null for anything that is not a well-formed http or https
            // URL, which makes the request invalid.
            val httpUrl = if (!deeplinkUrl.isNullOrEmpty()) deeplinkUrl.toHttpUrlOrNull() else null
            if (httpUrl != null) {
                detailViewModel.tickerCode = httpUrl.queryParameter("id")
                detailViewModel.pageName = httpUrl.queryParameter("pagename")
                detailViewModel.screenEvent = httpUrl.queryParameter("screen_event")
                if (detailViewModel.pageName == "v1_crypto_mini_app_detail_page" && Build.VERSION.SDK_INT <= 23) {
                    detailViewModel.backgroundColorLiveData.setValue("#283964")
                }
                if (!detailViewModel.tickerCode.isNullOrEmpty() && !detailViewModel.pageName.isNullOrEmpty()) {
                    // Example: a deeplink with id=A, pagename=p, market_cap=Large and
                    // is_my_stock=true yields eventProperties market_cap=Large and
                    // is_my_stock=true. The boolean flags are set only for the exact string
                    // "true".
                    val eventProperties = detailViewModel.eventProperties
                    val marketCap = httpUrl.queryParameter("market_cap")
                    detailViewModel.marketCap = marketCap
                    if (!marketCap.isNullOrEmpty()) {
                        eventProperties["market_cap"] = marketCap
                    }
                    val sector = httpUrl.queryParameter("sector")
                    detailViewModel.sector = sector
                    if (!sector.isNullOrEmpty()) {
                        eventProperties["sector"] = sector
                    }
                    if (httpUrl.queryParameter("is_my_stock") == "true") {
                        eventProperties["is_my_stock"] = true
                    }
                    if (httpUrl.queryParameter("is_infinity") == "true") {
                        eventProperties["is_infinity"] = true
                    }
                    if (httpUrl.queryParameter("should_open_sheet") == "true") {
                        detailViewModel.shouldOpenSheet = true
                    }
                    // A missing or non-numeric selected_tab becomes -1: selected_tab=2 gives 2,
                    // and selected_tab=two gives -1.
                    detailViewModel.selectedTab = httpUrl.queryParameter("selected_tab")?.toIntOrNull() ?: -1
                } else {
                    validity = false
                }
            } else {
                validity = false
            }
        }
        // Finishes before any fetch, observer, analytics event or receiver registration.
        if (!validity) {
            showToastOnUi(this@TelviZoDetailActivity, "Invalid request", 0)
            finish()
            return
        }
        // The deeplink branch sets this flag when should_open_sheet is "true".
        if (viewModel.shouldOpenSheet) {
            binding.detailMotionLayout.C(R.id.detailStart, R.id.detailExpand)
            binding.detailMotionLayout.E()
        }
        // The fetch starts before the observers attach; LiveData still delivers the latest value
        // to each observer once it is attached.
        viewModel.fetchPageData()
        observeData()
        sharedViewModel.fetchNotificationBannerMessage("page_name")
        viewModel.screenEvent?.let {
            // The screen event comes only from the deeplink's screen_event parameter, as read in
            // this method.
            AnalyticsHelper.logEvent(this, it, arrayOf(), false)
        }
        // All three actions are routed to the same receiver, and the single unregisterReceiver
        // call in onDestroy removes every filter registered for it.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_added_trade"))

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_account_created"))

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("intent_broadcast_added_fund"))

    }

    private fun topViewSetup()
    {
        // Sets the status bar colour for this screen; it is called from onCreate once the content
        // view is set.
        CoreActivity.setStatusBarColor(this, null, R.color.indcolors_dark_blue, true)
    }




    /**
     * Removes the Firebase listener, hides the banner and detaches the adapter from the list, so
     * no callback reaches the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()

        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
        firebaseReference?.removeEventListener(firebaseListener)
        notificationBanner?.hidePopup()
        firebaseReference = null
        // Clearing the adapter detaches it from the RecyclerView.
        binding.fragmentRvStocksWidgets.adapter = null
    }

    /**
     * A FragmentStateAdapter bound to the activity's lifecycle. The page count and each page's
     * fragment come straight from the given list, so the list's order is the page order.
     */
    inner class TabsAdapter(
        fragmentManager: FragmentManager,
        val tabs: ArrayList<Pair<BaseFeatureFragment, String?>>
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size // Return the number of tabs
        }
        override fun createFragment(position: Int): Fragment {
            return tabs[position].first
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops Firebase callbacks while the activity is not in the foreground.
        firebaseReference?.removeEventListener(firebaseListener)
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding means that a resume while the listener is already attached, such
        // as after the first header config, never registers it twice.
        firebaseReference?.removeEventListener(firebaseListener)
        firebaseReference?.addValueEventListener(firebaseListener)
    }
}
