package app.portfolio.analysis

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.actions.BaseFeatureFragment
import app.jallelio.MiniAppsPortfolioBaseFragment
import app.jallelio.TabClickEvent
import app.investments.stockdetail.ForeignStocksPortfolioFragment
import app.resource.UiState
import app.stocks.portfolio.StocksWatchlistFragment
import com.raltanex.common.model.Cta
import com.raltanex.common.model.TrackingEvents
import analytics.trackOwnerList
import stocks.tracking.AddStocksTracker
import trades.list.TradeListFragment
import validation.observeWith

/**
 * Hosts three tabs (my stocks, explore, transactions). Both view models are activity-scoped, so
 * other fragments in the same activity share them.
 */
class PortfolioTabsFragment : MiniAppsPortfolioBaseFragment() {
    /**
     * requireArguments() throws if the fragment has no arguments. A missing key reads as 0, which
     * is the first page.
     */
    private val selectedTab by lazy { requireArguments().getInt("selectedTabPosition") }
    private val showAnalysis by lazy { requireArguments().getBoolean("showAnalysis") }
    val analysisHelper by lazy { AddStocksTracker(activity) }
    /**
     * The factory is used only when the activity has no instance yet; otherwise the existing view
     * model is returned.
     */
    val portfolioViewModel by activityViewModels<StocksPortfolioViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    private val analysisViewModel by activityViewModels<PortfolioAnalysisViewModel> {
        PortfolioAnalysisViewModelFactory(
            requireActivity().application
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        portfolioViewModel.progressEvent.observe(viewLifecycleOwner) { ctaDialog ->
            ctaDialog.performClicksOn()
        }
        with(portfolioViewModel) {
            summaryState.observeWith(viewLifecycleOwner) { uiState ->
                when (uiState) {
                    is UiState.Progress -> showProgress()
                    is UiState.Success -> {
                        // Only these two statuses count as finished. Any other success status
                        // hides the view, the same as when nothing loaded.
                        if (uiState.data.status == "SYNC_COMPLETED" || uiState.data.status == "SYNC_SKIPPED") {
                            // When syncStateValue is set, an ErrorFailureData value is posted to
                            // the summary. postValue delivers it later on the main thread, so this
                            // observer runs again.
                            if (syncStateValue != null) {
                                mutableSummaryState.postValue(ErrorFailureData("placeholder"))
                                hideProgress()
                                hideView()
                            } else {
                                hideProgress()
                                showPortfolioView()
                            }
                            if (mis != null) {
                                getPortfolioView().bindShareAmountStatements(mis!!)
                                // When fetching is not allowed, the toggle is disabled and dimmed
                                // to half opacity.
                                if (!uiState.data.allowFetch) {
                                    binding!!.toggleView.handleEnableDisable(false, 0.5f)
                                }
                            }
                            if (foreign != null) {
                                binding!!.breakdownView.setGeography(foreign!!)
                            }
                            // The breakdown is bound only when allocation, buy-and-hold percentage
                            // and activity are all present. Otherwise the previous breakdown
                            // stays.
                            if (assetAllocation != null) {
                                foreign?.geography?.buyAndHoldPercentage?.let {
                                    activity?.let { it1 ->
                                        binding!!.breakdownView.setBreakdown(
                                            assetAllocation!!,
                                            it1, it
                                        )
                                    }
                                }
                            }
                            // pending is cleared before emitting, so one pending request opens the
                            // analysis screen at most once.
                            if (analysisViewModel.pending && analysisViewModel.showAnalysis && selectedTab == StocksExchanges.SAVED_STOCKS.ordinal) {
                                analysisViewModel.pending = false
                                analysisViewModel.mutableScreenEvents.value =
                                    PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen(
                                        StocksExchanges.SAVED_STOCKS.ordinal
                                    )
                            }
                        } else {
                            hideProgress()
                            hideView()
                        }
                    }
                    is UiState.Failure -> {
                        hideProgress()
                        // Picks the message in this order: a non-empty server message, then the
                        // offline text, then the generic not-serving text.
                        val message = when {
                            uiState.message?.isNotEmpty() == true -> {
                                uiState.message
                            }
                            !requireActivity().isOnline() -> {
                                getString(R.string.no_internet)
                            }
                            else -> {
                                resources.getString(R.string.not_serving)
                            }
                        }
                        message?.let { showError(it) }
                    }
                }
            }
        }
        portfolioViewModel.graphState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Progress -> binding!!.chartView.showProgressBar()
                is UiState.Success -> {
                    // A success with null data hides the view and leaves any shown error in place.
                    hideView()
                    binding!!.chartView.hideProgressBar()
                    uiState.data?.let {
                        showAnalysisView()
                        binding!!.chartView.bindPerformanceResponse(it)
                        hideError()
                    }
                }
                is UiState.Failure -> {
                    hideView()
                    binding!!.chartView.hideProgressBar()
                    uiState.message?.let { showError(it) }
                }
                else -> {}
            }
        }
        // Each refresh event re-runs every fetch for the current tab and clears any sub-tab
        // selection first.
        portfolioViewModel.refreshEvent.observe(viewLifecycleOwner) {
            portfolioViewModel.clearSubtabSelection()
            fetchMisStatement()
            fetchAllocationData()
            portfolioViewModel.fetchPerformance(selectedTab)
            portfolioViewModel.fetchStatus()
            showAnalysisView()
        }
        portfolioViewModel.performanceState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Progress -> binding!!.chartView.showProgressBar()
                is UiState.Success -> {
                    hideError()
                    binding!!.chartView.bindPerformance(it.data.performance)
                    showAnalysisView()
                }
                is UiState.Failure -> {
                    showError(it.message)
                }
                else -> {}
            }
        }
        analysisViewModel.screenEvents.observe(viewLifecycleOwner) { screenEvent ->
            when (screenEvent) {
                is PortfolioAnalysisViewModel.ScreenEvent.BackIconClicked -> childFragmentManager.popBackStack()
                is PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen -> {
                    // A negative list type is ignored. Otherwise the analysis screen starts for a
                    // result under ROI_HELPER_REQUEST_CODE.
                    if (screenEvent.listType >= 0) {
                        startActivityFor(Intent(activity, AnalysisActivity::class.java).apply {
                            putExtra(AnalysisFragment.SELECTED_LIST, screenEvent.listType)
                        }, BaseActivity.ROI_HELPER_REQUEST_CODE)
                    }
                }
            }
        }
        portfolioViewModel.syncState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Progress -> {
                    hideView()
                    showStatusProgress()
                }
                is UiState.Success -> {
                    showPortfolioView()
                    binding!!.btnRefresh.rotate()
                    hideStatusProgress()
                    // The refresh hint appears only when the fragment was opened with analysis on
                    // the saved-stocks tab.
                    if (showAnalysis && selectedTab == StocksExchanges.SAVED_STOCKS.ordinal) {
                        portfolioViewModel.showSnackBar(getString(R.string.pull_down_to_refresh))
                    }
                }
                is UiState.Failure -> {
                    binding!!.btnRefresh.rotate()
                    hideProgress()
                    state.message?.let { showSnackBar(it) }
                }
            }
        }
        portfolioViewModel.navigationEvent.observe(viewLifecycleOwner) { uri ->
            when (uri) {
                is UiState.Success -> {
                    // A link that already has a query string is used as is. Otherwise
                    // PORTFOLIO_TYPE is appended, e.g. "a/b" becomes
                    // "a/b?<PORTFOLIO_TYPE>=SAVED_STOCKS". Status is refetched after navigating.
                    if (uri.data.contains("?"))
                        findNavController().navigateDeeplink(uri.data.toUri())
                    else
                        findNavController().navigateDeeplink(uri.data.toUri().buildUpon().appendQueryParameter(PORTFOLIO_TYPE, StocksExchanges.SAVED_STOCKS.name).build())
                    portfolioViewModel.fetchStatus()
                }
                else -> {}
            }
        }
        portfolioViewModel.loading.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Progress -> showTradesProgress()
                else -> hideTradesProgress()
            }
        }
        portfolioViewModel.analyticsEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is StocksPortfolioViewModel.AnalyticsEvent -> {
                    // The stocks-tab view event goes to analysisHelper instead of the owner-list
                    // tracker.
                    if (event.eventName == Constants.FirebaseEventNames.VIEW_STOCKS_TAB) {
                        analysisHelper.trackViewPerformance()
                    } else {
                        portfolioViewModel.trackOwnerList(event.eventName, event.eventProperties)
                    }
                }
                is ContainerClickEvent -> {
                    // Container tracking waits until the fragment is resumed before touching the
                    // binding. The owner-list event is logged at once.
                    lifecycleScope.launchWhenResumed {
                        binding!!.bottomContainer.trackContainerEvent(event.eventName, event.isClick, event.eventProperties)
                    }
                    portfolioViewModel.trackOwnerList(event.eventName, event.eventProperties)
                }
                is TrackingEvents -> {
                    // Copies the props, then adds onboarding status (empty when there is no sync
                    // response) and exchange. TrackingEventHandler does the same.
                    val eventProps = event.props.toMutableList()
                    eventProps.add("Onboard_status" to (portfolioViewModel.syncStatusResponse?.status.orEmpty()))
                    eventProps.add("Has_Stocks" to portfolioViewModel.exchange)
                    portfolioViewModel.trackOwnerList(event.event, eventProps)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectedTab must index a page from createPageList, so 0 to 2.
        binding!!.pager.setCurrentItem(selectedTab)
        if (showAnalysis) {
            // Fetching is marked as started only when analysis was requested.
            portfolioViewModel.isFetching = true
        }
    }

    override fun getPageTitle(): String = portfolioViewModel.exchange

    override fun getPageSubtitle(): String = portfolioViewModel.syncStatusResponse?.status.orEmpty()

    override fun showPortfolioView() {
        super.showPortfolioView()
        analysisViewModel.pending = false
    }

    override fun onEmptyCtaClick() {
        val response = portfolioViewModel.syncStatusResponse
        val cta = response?.data?.mastHead?.cta?.primary
        // The analytics event is always sent. It falls back to a fixed name and empty properties
        // when the masthead has no primary CTA.
        val analyticsEvent = cta?.eventName ?: "JalleLio_DBMast_AddStk_Click"
        val trackingProperties = cta?.eventProps?.toList() ?: emptyList()
        portfolioViewModel.mutableAnalyticsEvent.value =
            StocksPortfolioViewModel.AnalyticsEvent(eventName = analyticsEvent, eventProperties = trackingProperties, screenName = "InvestmentsStocksPortfolio")
        // Navigation happens only for a "navlink" CTA that carries an Android link.
        if (cta?.type == "navlink") {
            cta.request?.navlink?.android?.let {
                portfolioViewModel.mutableNavigationEvent.value = UiState.Success(it)
            }
        }
    }

    override fun onTabPositionChanged(position: Int) {
        // Every tab change emits OpenBrokerAnalysisScreen with that tab's position.
        analysisViewModel.mutableScreenEvents.value = PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen(position)
    }

    override fun showAnalysisView() {
        super.showAnalysisView()
        // The pending analysis request is raised only when expanding is enabled.
        if (!expandEnabled) return
        analysisViewModel.pending = true
    }

    override fun onSubTabSelected(data: String) {
        portfolioViewModel.fetchStockPerformance(data)
    }

    override fun onBottomSheetCta(cta: Cta) {
        portfolioViewModel.primaryCta = cta
    }

    /**
     * List order fixes the tab positions: 0 my stocks, 1 explore, 2 transactions. selectedTab and
     * the saved-stocks checks index into it.
     */
    override fun createPageList(): List<Pair<BaseFeatureFragment, TabClickEvent>> =
        listOf(
            StocksWatchlistFragment().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            } to TabClickEvent.MyStocksTabClickEvent,
            ForeignStocksPortfolioFragment.newInstance("", 0, "", 1, true) to TabClickEvent.ExploreTabClickEvent,
            TradeListFragment().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            } to TabClickEvent.TransactionsTabClickEvent
        )

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
