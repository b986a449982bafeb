/*
 * Shows one stocks list whose source is chosen by the "type" argument. onCreateView must run first
 * to set binding. onViewCreated then builds the adapter and subscribes to one of two sets of
 * streams: the portfolio view model's list, CTA, navigation and analytics streams, or the broker
 * view model's stocks stream. Both paths end in showStocks or showEmpty, which swap between the
 * list and the empty-state card and replace the adapter's rows wholesale.
 */
package app.stocks.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseFeatureFragment
import app.broker.analysis.BrokerAnalysisViewModelFactory
import app.common.view.ViewUtils
import app.databinding.FragmentStocksWatchlistBinding
import app.portfolio.analysis.StocksPortfolioViewModel
import app.portfolio.analysis.StocksPortfolioViewModel.StockListState
import app.resource.UiState
import feature.stocks.ui.portfolio.domestic.analysis.broker.BrokerAnalysisViewModel
import feature.stocks.ui.portfolio.domestic.analysis.broker.StocksState
import feature.stocks.ui.portfolio.domestic.models.StocksListItem
import stocks.tracking.AddStocksTracker

/**
 * The stocks tab: with "type" 0 it lists the portfolio's stocks from the activity's
 * StocksPortfolioViewModel (the my-stocks tab); any other type lists one broker's stocks from the
 * activity's BrokerAnalysisViewModel (broker analysis). A row opens the stock's details.
 */
class StocksWatchlistFragment : BaseFeatureFragment() {

    /**
     * Bundle.getInt gives 0 for a missing key, so a fragment without a "type" shows the portfolio's
     * stocks. requireArguments throws if no arguments were set at all.
     */
    val typeArgLazy = lazy { requireArguments().getInt("type") }
    /**
     * Read only on the broker path, when the broker view model is first requested; as with type, a
     * missing key reads as 0.
     */
    private val brokerIdArg by lazy { requireArguments().getInt("brokerId") }
    private val isPmsArg by lazy { requireArguments().getInt("isPMS") }

    /**
     * Set in onCreateView; every observer and helper here reads it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: FragmentStocksWatchlistBinding

    /**
     * Activity-scoped, so the tabs of one screen share the instance and its state.
     */
    val stocksViewModel: StocksPortfolioViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(StocksPortfolioViewModel::class.java)
    }

    private val addStocksTracker by lazy { AddStocksTracker(activity) }
    /**
     * Created anew in onViewCreated, so each recreated view gets a fresh adapter with no rows
     * until an observer fills it.
     */
    private lateinit var adapter: StocksPortfolioAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStocksWatchlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = StocksPortfolioAdapter(StockActionHandler(this), AnalyticsClickHandler(this))
        binding.stocksList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@StocksWatchlistFragment.adapter
        }

        // Example: arguments with type 2 and brokerId 7 go to observeBroker, while a bundle
        // without "type" gives 0 and the portfolio list.
        if (typeArgLazy.value == 0) {
            observePortfolio()
        } else {
            observeBroker()
        }
    }

    private fun observePortfolio() {
        binding.labelView.setOnClickListener(PortfolioListClickListener(this))
        binding.emptyStateCard.setOnClickListener(PortfolioListCardClickListener(this))
        binding.actionButton.setOnClickListener(PortfolioListButtonClickListener(this))

        // Observers use viewLifecycleOwner, so they stop before the view goes away.
        stocksViewModel.stockListState.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success -> when (val state = it.data) {
                    is StockListState.StockData -> showStocks(state.data)
                    is StockListState.EmptyStocks -> showEmpty()
                    else -> {}
                }
                is UiState.Failure -> showError(it.message)
                else -> {}
            }
        }
        // Each new CTA rebinds the action button through a fresh CtaButtonBinder.
        stocksViewModel.primaryCtaData.observe(viewLifecycleOwner) { cta ->
            CtaButtonBinder(this)(binding.actionButton, cta)
        }
        // A successful navigation event opens its data as a deep link; a failure shows its message
        // in the same way as a failed list load.
        stocksViewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Failure -> showError(it.message)
                is UiState.Success -> openDeeplink(it.data)
                else -> {}
            }
        }
        stocksViewModel.analyticsEvent.observe(viewLifecycleOwner) {
            // The shared view model emits events for several screens; only this screen's are
            // tracked here.
            if (it.screen == "InvestmentsStocksPortfolioList") {
                addStocksTracker.trackEvent(it.eventName, it.eventParam)
            }
        }
    }

    private fun observeBroker() {
        // Activity-scoped like stocksViewModel; ViewModelProvider uses the factory only when the
        // activity has no BrokerAnalysisViewModel yet, so brokerId and isPMS from a later fragment
        // have no effect once one exists.
        val brokerAnalysisViewModel = ViewModelProvider(
            requireActivity(),
            BrokerAnalysisViewModelFactory(brokerIdArg, isPmsArg, requireActivity().application)
        )[BrokerAnalysisViewModel::class.java]
        // Only Success states reach the screen; failures and other states leave the list as it
        // was, while the portfolio path shows errors.
        brokerAnalysisViewModel.stocks.observe(viewLifecycleOwner) {
            if (it is UiState.Success) {
                when (val state = it.data) {
                    is StocksState.StockData -> showStocks(state.data)
                    is StocksState.Empty -> showEmpty()
                    else -> {}
                }
            }
        }
    }

    /**
     * Replaces rather than appends, so a repeated emission does not duplicate rows;
     * notifyDataSetChanged redraws every row because no diff is computed.
     */
    private fun showStocks(items: List<StocksListItem>) {
        ViewUtils.hide(binding.emptyStateCard)
        ViewUtils.show(binding.stocksList)
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the rows before hiding the list, so no stale rows remain in the adapter while the
     * empty card is shown.
     */
    private fun showEmpty() {
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        ViewUtils.hide(binding.stocksList)
        ViewUtils.show(binding.emptyStateCard)
    }
}
