/*
 * Hosts a three-page portfolio screen and connects it to two view models shared across the
 * activity. Observers for progress, sync, graph, navigation, analytics and screen events are
 * registered against the view lifecycle in onActivityCreated. UI callbacks from the base fragment
 * write into those same view models, so several actions come back to this screen through its own
 * observers. For example, the empty-state CTA posts an analytics event that the analytics observer
 * then tracks, and tab changes post screen events handled by the collapse-state observer. Launch
 * arguments choose the starting tab and whether fetching is flagged at once.
 */
package app.portfolio.analysis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.actions.BaseFeatureFragment
import app.jallelio.MiniAppsPortfolioBaseFragment
import app.jallelio.TabClickEvent
import app.resource.UiState
import app.investments.stockdetail.ForeignStocksPortfolioFragment
import app.stocks.portfolio.StocksWatchlistFragment
import com.raltanex.common.model.Cta
import stocks.tracking.AddStocksTracker
import trades.list.TradeListFragment

class PortfolioTabsFragment : MiniAppsPortfolioBaseFragment() {
    /**
     * Read lazily on first use; requireArguments throws if no bundle was set, and a missing key
     * gives 0.
     */
    private val selectedTab by lazy { requireArguments().getInt("selectedTabPosition") }
    private val showAnalysis by lazy { requireArguments().getBoolean("showAnalysis") }
    val analysisHelper by lazy { AddStocksTracker(activity) }
    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity that asks for it.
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
        // Each state of the shared view model goes to the observer written for it.
        portfolioViewModel.progressEvent.observe(viewLifecycleOwner, CtaDialogObserver(this))
        val syncStateObserver = StocksPortfolioStateObserver(this)
        // The observer is held once and called as a function for each emitted sync state.
        portfolioViewModel.syncState.observe(viewLifecycleOwner) { syncStateObserver(it) }
        portfolioViewModel.graphState.observe(viewLifecycleOwner, AnalysisChartsObserver(this))
        portfolioViewModel.navigationEvent.observe(viewLifecycleOwner, PortfolioEventObserver2(this))
        portfolioViewModel.analyticsEvent.observe(viewLifecycleOwner) { event ->
            // Only this screen's events are tracked, through the add-stocks tracker.
            if (event.screen == "InvestmentsStocksPortfolio") {
                analysisHelper.trackEvent(event.eventName, event.eventParam)
            }
        }
        analysisViewModel.screenEvents.observe(viewLifecycleOwner, CollapseStateObserver(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.portfolioPager.setCurrentItem(selectedTab)
        if (showAnalysis) {
            // isFetching is only ever set here, and only when the launch arguments ask for
            // analysis.
            portfolioViewModel.isFetching = true
        }
    }

    override fun getPageTitle(): String = portfolioViewModel.exchange

    /**
     * Empty when there is no sync response yet or its status is null.
     */
    override fun getPageSubtitle(): String = portfolioViewModel.syncStatusResponse?.status.orEmpty()

    override fun showPortfolioView() {
        super.showPortfolioView()
        // Showing the portfolio clears the pending flag that showAnalysisView sets.
        analysisViewModel.pending = false
    }

    override fun onEmptyCtaClick() {
        val response = portfolioViewModel.syncStatusResponse
        val cta = response?.data?.mastHead?.cta?.primary
        // Falls back to a fixed event name when there is no primary CTA or it carries no event
        // name.
        val analyticsEvent = cta?.eventName ?: "JalleLio_DBMast_AddStk_Click"
        val trackingProperties: List<Pair<String, Any>> = cta?.eventProps?.toList() ?: emptyList()
        // Tagged with the screen name that the analytics observer filters on, so this event is
        // tracked through analysisHelper.
        portfolioViewModel.mutableAnalyticsEvent.value =
            StocksPortfolioViewModel.StocksPortfolioEvent(eventName = analyticsEvent, eventParam = trackingProperties, screen = "InvestmentsStocksPortfolio")
        // Navigation happens only for "navlink" CTAs that carry an Android navlink, delivered
        // through the navigation observer.
        if (cta?.type == "navlink") {
            cta.request?.navlink?.android?.let {
                portfolioViewModel.mutableNavigationEvent.value = UiState.Success(it)
            }
        }
    }

    override fun onTabPositionChanged(position: Int) {
        // Observed by CollapseStateObserver via screenEvents.
        analysisViewModel.mutableScreenEvents.value = PortfolioAnalysisViewModel.ScreenEvent.OpenBrokerAnalysisScreen(position)
    }

    override fun showAnalysisView() {
        super.showAnalysisView()
        // Without expansion enabled the pending flag stays unchanged.
        if (!expandEnabled) return
        analysisViewModel.pending = true
    }

    override fun onSubTabSelected(data: String) {
        portfolioViewModel.fetchStockPerformance(data)
    }

    override fun onBottomSheetCta(cta: Cta?) {
        // A null CTA replaces any stored one.
        portfolioViewModel.primaryCta = cta
    }

    /**
     * Pages in order: watchlist, explore, transactions; the watchlist and trade list both get type
     * 0.
     */
    override fun createPageList(): List<Pair<BaseFeatureFragment, TabClickEvent>> =
        listOf(
            StocksWatchlistFragment().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            } to TabClickEvent.MyStocksTabClickEvent,
            ForeignStocksPortfolioFragment.Factory.newInstance("", 0, "", 1, true) to TabClickEvent.ExploreTabClickEvent,
            TradeListFragment().apply {
                arguments = Bundle().apply { putInt("type", 0) }
            } to TabClickEvent.TransactionsTabClickEvent
        )

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
